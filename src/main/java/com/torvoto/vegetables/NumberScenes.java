/*
 * Holds named string keys in groups: onion, brocolli and duck items, and the lettered series A, B,
 * C and E. Each value is the same text as its field name apart from case.
 */
package com.torvoto.vegetables;

public class NumberScenes {

	/**
	 * These fields are public static but not final, so any code can reassign them at run time and
	 * a later read sees the new value. Compare them with equals rather than == when the other text
	 * comes from elsewhere.
	 */
	public static String ONION1="onion1";
	public static String ONION2="onion2";
	public static String BROCOLLI3="brocolli3";
	public static String BROCOLLI4="brocolli4";
	
	public static String DUCK1="duck1";
	public static String DUCK2="duck2";
	public static String DUCK3="duck3";
	public static String DUCK4="duck4";
	public static String DUCK5="duck5";
	public static String DUCK6="duck6";
	public static String DUCK7="duck7";
	public static String DUCK8="duck8";
	
	public static String ONIONN1="onionn1";
    public static String ONIONN2="onionn2";
    public static String ONIONN3="onionn3";
    public static String ONIONN4="onionn4";
    
    public static String BROCOLLI5="brocolli5";
    public static String BROCOLLI6="brocolli6";
    public static String BROCOLLI7="brocolli7";
    public static String BROCOLLI8="brocolli8";
    
	/**
	 * The B, C and E groups use lowercase values, but this group keeps an uppercase A, so a
	 * case-sensitive comparison of "a1" with A1 fails.
	 */
	public static String A1 = "A1";
    public static String A2 = "A2";
    public static String A3 = "A3";
    public static String A4 = "A4";
    public static String A5 = "A5";
    public static String A6 = "A6";
    public static String A7 = "A7";
    public static String A8 = "A8";
    public static String A55 = "A55";
    public static String A66 = "A66";
    public static String A77 = "A77";
    
    public static String B1 = "b1";
    public static String B2 = "b2";
    public static String B3 = "b3";
    public static String B4 = "b4";
    public static String B5 = "b5";
    public static String B6 = "b6";
    public static String B7 = "b7";
    public static String B8 = "b8";
    public static String B55 = "b55";
    public static String B66 = "b66";
    public static String B77 = "b77";
    
    /**
     * The E group has one more entry than A, B and C: E88 sits beside the 55, 66 and 77 variants.
     */
    public static String E1 = "e1";
    public static String E2 = "e2";
    public static String E3 = "e3";
    public static String E4 = "e4";
    public static String E5 = "e5";
    public static String E6 = "e6";
    public static String E7 = "e7";
    public static String E8 = "e8";
    public static String E55 = "e55";
    public static String E66 = "e66";
    public static String E77 = "e77";
    public static String E88 = "e88";

    public static String C1 = "c1";
    public static String C2 = "c2";
    public static String C3 = "c3";
    public static String C4 = "c4";
    public static String C5 = "c5";
    public static String C6 = "c6";
    public static String C7 = "c7";
    public static String C8 = "c8";
    public static String C55 = "c55";
    public static String C66 = "c66";
    public static String C77 = "c77";

}
