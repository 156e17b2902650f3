/*
 * Holds the attribute id arrays STYLEABLE_1 to STYLEABLE_41 and named positions into them, as
 * plain static data with no methods. A caller pairs an array with one of that array's own
 * STYLEABLE_n_INDEX_i constants to pick entry i. Each constant is meaningful only for the array
 * whose number it carries. Every constant's value equals the i in its name. Each array keeps its
 * ids in strictly ascending order with no repeats, so adding or removing an id shifts every later
 * entry, and the constants naming those entries must be renumbered with it.
 */
package app.resources;

/**
 * The int constants are compile-time constants, so Java copies their values into every class that
 * reads them; after renumbering one, each reader has to be recompiled or it keeps the old
 * position. The arrays are not copied that way; they are built once when the class is initialized.
 * The constants are declared interleaved across arrays, and that order carries no meaning because
 * none of them refers to another.
 */
public final class AttributeIds {

    // Attribute id sets of custom views. STYLEABLE_n_INDEX_i is the position of entry i
    // within STYLEABLE_n; positions that are never read have no constant.

    public static final int STYLEABLE_7_INDEX_24 = 24;
    /**
     * Entry 15 of STYLEABLE_13 is 2130969524. Positions 13 and 14 hold 2130969513 and 2130969516
     * and have no constant, so this array's constants run 0 to 12, then 15 and 16, the last
     * position of its 17 entries.
     */
    public static final int STYLEABLE_13_INDEX_15 = 15;
    public static final int STYLEABLE_21_INDEX_3 = 3;
    public static final int STYLEABLE_30_INDEX_3 = 3;
    /**
     * STYLEABLE_37 has 26 entries and a constant for every position from 0 to 25, so any id added
     * to it forces renumbering of a long run of constants.
     */
    public static final int STYLEABLE_37_INDEX_10 = 10;
    /**
     * STYLEABLE_40 is the longest array, with 67 entries. Its constants cover positions 0 to 56
     * and 59 to 66. Positions 57 and 58 hold 2130969513 and 2130969516 and have no constant. Here
     * position 19 is 2130968903.
     */
    public static final int STYLEABLE_40_INDEX_19 = 19;
    /**
     * STYLEABLE_4 has two entries. Its position 0 holds 16843072, which is entry 1 of STYLEABLE_6,
     * so one id can sit at different positions depending on the array it is read from.
     */
    public static final int STYLEABLE_4_INDEX_0 = 0;
    public static final int STYLEABLE_7_INDEX_25 = 25;
    public static final int STYLEABLE_13_INDEX_16 = 16;
    public static final int STYLEABLE_21_INDEX_4 = 4;
    public static final int STYLEABLE_30_INDEX_4 = 4;
    public static final int STYLEABLE_37_INDEX_11 = 11;
    public static final int STYLEABLE_40_INDEX_20 = 20;
    /**
     * Position 1 of STYLEABLE_4 is its last entry, 2130969142.
     */
    public static final int STYLEABLE_4_INDEX_1 = 1;
    public static final int STYLEABLE_7_INDEX_26 = 26;
    public static final int STYLEABLE_21_INDEX_5 = 5;
    public static final int STYLEABLE_30_INDEX_5 = 5;
    public static final int STYLEABLE_37_INDEX_12 = 12;
    public static final int STYLEABLE_40_INDEX_21 = 21;
    public static final int STYLEABLE_7_INDEX_27 = 27;
    /**
     * STYLEABLE_14 holds a single id, 2130968668, the same value that STYLEABLE_12 keeps at
     * position 0. Both constants are 0, but each names a slot only in its own array.
     */
    public static final int STYLEABLE_14_INDEX_0 = 0;
    public static final int STYLEABLE_21_INDEX_6 = 6;
    public static final int STYLEABLE_30_INDEX_6 = 6;
    public static final int STYLEABLE_37_INDEX_13 = 13;
    public static final int STYLEABLE_40_INDEX_22 = 22;
    /**
     * STYLEABLE_5 has 22 entries and constants for positions 0 to 20 only. Position 20 is
     * 2130969513; position 21 holds 2130969516 and has none. The same 2130969513 sits at position
     * 37 of STYLEABLE_7, so STYLEABLE_5_INDEX_20 cannot be used to find it there.
     */
    public static final int STYLEABLE_5_INDEX_0 = 0;
    public static final int STYLEABLE_7_INDEX_28 = 28;
    public static final int STYLEABLE_21_INDEX_7 = 7;
    public static final int STYLEABLE_30_INDEX_7 = 7;
    public static final int STYLEABLE_37_INDEX_14 = 14;
    public static final int STYLEABLE_40_INDEX_23 = 23;
    public static final int STYLEABLE_5_INDEX_1 = 1;
    public static final int STYLEABLE_7_INDEX_29 = 29;
    /**
     * STYLEABLE_15 has two entries, 2130969159 and 2130969258, and both positions are named.
     */
    public static final int STYLEABLE_15_INDEX_0 = 0;
    public static final int STYLEABLE_21_INDEX_8 = 8;
    public static final int STYLEABLE_30_INDEX_8 = 8;
    public static final int STYLEABLE_37_INDEX_15 = 15;
    public static final int STYLEABLE_40_INDEX_24 = 24;
    public static final int STYLEABLE_5_INDEX_2 = 2;
    public static final int STYLEABLE_7_INDEX_30 = 30;
    public static final int STYLEABLE_15_INDEX_1 = 1;
    public static final int STYLEABLE_21_INDEX_9 = 9;
    public static final int STYLEABLE_30_INDEX_9 = 9;
    public static final int STYLEABLE_37_INDEX_16 = 16;
    public static final int STYLEABLE_40_INDEX_25 = 25;
    public static final int STYLEABLE_5_INDEX_3 = 3;
    public static final int STYLEABLE_7_INDEX_31 = 31;
    public static final int STYLEABLE_30_INDEX_10 = 10;
    public static final int STYLEABLE_37_INDEX_17 = 17;
    public static final int STYLEABLE_40_INDEX_26 = 26;
    public static final int STYLEABLE_5_INDEX_4 = 4;
    public static final int STYLEABLE_7_INDEX_32 = 32;
    /**
     * STYLEABLE_16 has three entries, with constants for all of positions 0 to 2.
     */
    public static final int STYLEABLE_16_INDEX_0 = 0;
    /**
     * STYLEABLE_22 has 13 entries. Its constants run 0 to 7 and then resume at 11 and 12.
     * Positions 8, 9 and 10 hold 2130969513, 2130969516 and 2130969573 and are not named.
     */
    public static final int STYLEABLE_22_INDEX_0 = 0;
    public static final int STYLEABLE_30_INDEX_11 = 11;
    public static final int STYLEABLE_37_INDEX_18 = 18;
    public static final int STYLEABLE_40_INDEX_27 = 27;
    public static final int STYLEABLE_5_INDEX_5 = 5;
    public static final int STYLEABLE_7_INDEX_33 = 33;
    public static final int STYLEABLE_16_INDEX_1 = 1;
    public static final int STYLEABLE_22_INDEX_1 = 1;
    public static final int STYLEABLE_30_INDEX_12 = 12;
    public static final int STYLEABLE_37_INDEX_19 = 19;
    public static final int STYLEABLE_40_INDEX_28 = 28;
    public static final int STYLEABLE_5_INDEX_6 = 6;
    public static final int STYLEABLE_7_INDEX_34 = 34;
    public static final int STYLEABLE_16_INDEX_2 = 2;
    public static final int STYLEABLE_22_INDEX_2 = 2;
    public static final int STYLEABLE_30_INDEX_13 = 13;
    public static final int STYLEABLE_37_INDEX_20 = 20;
    public static final int STYLEABLE_40_INDEX_29 = 29;
    public static final int STYLEABLE_5_INDEX_7 = 7;
    public static final int STYLEABLE_7_INDEX_35 = 35;
    public static final int STYLEABLE_22_INDEX_3 = 3;
    public static final int STYLEABLE_37_INDEX_21 = 21;
    public static final int STYLEABLE_40_INDEX_30 = 30;
    public static final int STYLEABLE_5_INDEX_8 = 8;
    public static final int STYLEABLE_7_INDEX_36 = 36;
    /**
     * STYLEABLE_17 has three entries, all named; position 0 holds 16843296.
     */
    public static final int STYLEABLE_17_INDEX_0 = 0;
    public static final int STYLEABLE_22_INDEX_4 = 4;
    /**
     * STYLEABLE_31 holds one id, 2130969331, which is entry 1 of STYLEABLE_10. Reading
     * STYLEABLE_31_INDEX_0 from STYLEABLE_10 would give 2130968801 instead.
     */
    public static final int STYLEABLE_31_INDEX_0 = 0;
    public static final int STYLEABLE_37_INDEX_22 = 22;
    public static final int STYLEABLE_40_INDEX_31 = 31;
    public static final int STYLEABLE_5_INDEX_9 = 9;
    public static final int STYLEABLE_7_INDEX_37 = 37;
    public static final int STYLEABLE_17_INDEX_1 = 1;
    public static final int STYLEABLE_22_INDEX_5 = 5;
    public static final int STYLEABLE_37_INDEX_23 = 23;
    public static final int STYLEABLE_40_INDEX_32 = 32;
    public static final int STYLEABLE_5_INDEX_10 = 10;
    /**
     * The constants for STYLEABLE_7 jump from 37 to 39. Position 38 holds 2130969516 and is not
     * named. Position 39 is 2130969524, and 40 and 41 follow, up to the end of the 42-entry array.
     */
    public static final int STYLEABLE_7_INDEX_39 = 39;
    public static final int STYLEABLE_17_INDEX_2 = 2;
    public static final int STYLEABLE_22_INDEX_6 = 6;
    /**
     * STYLEABLE_32 holds the single id 2130968675.
     */
    public static final int STYLEABLE_32_INDEX_0 = 0;
    public static final int STYLEABLE_37_INDEX_24 = 24;
    public static final int STYLEABLE_40_INDEX_33 = 33;
    public static final int STYLEABLE_5_INDEX_11 = 11;
    public static final int STYLEABLE_7_INDEX_40 = 40;
    public static final int STYLEABLE_22_INDEX_7 = 7;
    public static final int STYLEABLE_37_INDEX_25 = 25;
    public static final int STYLEABLE_40_INDEX_34 = 34;
    public static final int STYLEABLE_5_INDEX_12 = 12;
    public static final int STYLEABLE_7_INDEX_41 = 41;
    public static final int STYLEABLE_18_INDEX_0 = 0;
    /**
     * Position 11 of STYLEABLE_22 is 2130969579, and position 12 is its last entry, 2130969580.
     */
    public static final int STYLEABLE_22_INDEX_11 = 11;
    public static final int STYLEABLE_33_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_35 = 35;
    public static final int STYLEABLE_5_INDEX_13 = 13;
    public static final int STYLEABLE_18_INDEX_1 = 1;
    public static final int STYLEABLE_22_INDEX_12 = 12;
    public static final int STYLEABLE_33_INDEX_1 = 1;
    /**
     * STYLEABLE_38 has 16 entries. Constants exist for 0 to 10, 12 and 14. Positions 11, 13 and 15
     * are unnamed, so the last named slot is 14, which holds 2130969633.
     */
    public static final int STYLEABLE_38_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_36 = 36;
    public static final int STYLEABLE_5_INDEX_14 = 14;
    /**
     * STYLEABLE_8 has seven entries, and each of positions 0 to 6 has a constant.
     */
    public static final int STYLEABLE_8_INDEX_0 = 0;
    public static final int STYLEABLE_18_INDEX_2 = 2;
    public static final int STYLEABLE_33_INDEX_2 = 2;
    public static final int STYLEABLE_38_INDEX_1 = 1;
    public static final int STYLEABLE_40_INDEX_37 = 37;
    public static final int STYLEABLE_5_INDEX_15 = 15;
    public static final int STYLEABLE_8_INDEX_1 = 1;
    public static final int STYLEABLE_18_INDEX_3 = 3;
    /**
     * STYLEABLE_23 has three entries, all named; its position 1 holds 2130968750, the id that
     * STYLEABLE_24 lacks.
     */
    public static final int STYLEABLE_23_INDEX_0 = 0;
    public static final int STYLEABLE_33_INDEX_3 = 3;
    public static final int STYLEABLE_38_INDEX_2 = 2;
    public static final int STYLEABLE_40_INDEX_38 = 38;
    public static final int STYLEABLE_5_INDEX_16 = 16;
    public static final int STYLEABLE_8_INDEX_2 = 2;
    public static final int STYLEABLE_18_INDEX_4 = 4;
    public static final int STYLEABLE_23_INDEX_1 = 1;
    public static final int STYLEABLE_33_INDEX_4 = 4;
    public static final int STYLEABLE_38_INDEX_3 = 3;
    public static final int STYLEABLE_40_INDEX_39 = 39;
    public static final int STYLEABLE_5_INDEX_17 = 17;
    public static final int STYLEABLE_8_INDEX_3 = 3;
    public static final int STYLEABLE_18_INDEX_5 = 5;
    public static final int STYLEABLE_23_INDEX_2 = 2;
    public static final int STYLEABLE_33_INDEX_5 = 5;
    public static final int STYLEABLE_38_INDEX_4 = 4;
    public static final int STYLEABLE_40_INDEX_40 = 40;
    public static final int STYLEABLE_5_INDEX_18 = 18;
    public static final int STYLEABLE_8_INDEX_4 = 4;
    public static final int STYLEABLE_18_INDEX_6 = 6;
    public static final int STYLEABLE_33_INDEX_6 = 6;
    public static final int STYLEABLE_38_INDEX_5 = 5;
    public static final int STYLEABLE_40_INDEX_41 = 41;
    public static final int STYLEABLE_5_INDEX_19 = 19;
    public static final int STYLEABLE_8_INDEX_5 = 5;
    public static final int STYLEABLE_18_INDEX_7 = 7;
    /**
     * STYLEABLE_24 keeps two of the three ids of STYLEABLE_23, dropping the middle one. Take
     * 2130969774: it is entry 1 here but entry 2 in STYLEABLE_23, so STYLEABLE_24_INDEX_1 and
     * STYLEABLE_23_INDEX_2 reach the same id through different arrays.
     */
    public static final int STYLEABLE_24_INDEX_0 = 0;
    public static final int STYLEABLE_33_INDEX_7 = 7;
    public static final int STYLEABLE_38_INDEX_6 = 6;
    public static final int STYLEABLE_40_INDEX_42 = 42;
    public static final int STYLEABLE_5_INDEX_20 = 20;
    public static final int STYLEABLE_8_INDEX_6 = 6;
    public static final int STYLEABLE_18_INDEX_8 = 8;
    public static final int STYLEABLE_24_INDEX_1 = 1;
    public static final int STYLEABLE_33_INDEX_8 = 8;
    public static final int STYLEABLE_38_INDEX_7 = 7;
    public static final int STYLEABLE_40_INDEX_43 = 43;
    public static final int STYLEABLE_18_INDEX_9 = 9;
    public static final int STYLEABLE_33_INDEX_9 = 9;
    public static final int STYLEABLE_38_INDEX_8 = 8;
    public static final int STYLEABLE_40_INDEX_44 = 44;
    /**
     * STYLEABLE_6 has 13 entries, but only position 3 is named; it holds 2130968733. Reading any
     * other position by name would need a new constant whose value matches that entry's place in
     * the array order.
     */
    public static final int STYLEABLE_6_INDEX_3 = 3;
    public static final int STYLEABLE_9_INDEX_0 = 0;
    public static final int STYLEABLE_18_INDEX_10 = 10;
    /**
     * STYLEABLE_25 consists of just 2130969513 and 2130969516, and both are named here. In
     * STYLEABLE_5, 7, 13, 18, 22 and 40 at least one of these two ids is left without a constant.
     */
    public static final int STYLEABLE_25_INDEX_0 = 0;
    public static final int STYLEABLE_38_INDEX_9 = 9;
    public static final int STYLEABLE_40_INDEX_45 = 45;
    /**
     * STYLEABLE_1 has eight entries, and all positions 0 to 7 are named.
     */
    public static final int STYLEABLE_1_INDEX_0 = 0;
    public static final int STYLEABLE_9_INDEX_1 = 1;
    public static final int STYLEABLE_18_INDEX_11 = 11;
    public static final int STYLEABLE_25_INDEX_1 = 1;
    /**
     * STYLEABLE_34 has eight entries, all named; position 0 holds 16843039, which is also position
     * 2 of STYLEABLE_40.
     */
    public static final int STYLEABLE_34_INDEX_0 = 0;
    public static final int STYLEABLE_38_INDEX_10 = 10;
    public static final int STYLEABLE_40_INDEX_46 = 46;
    public static final int STYLEABLE_1_INDEX_1 = 1;
    public static final int STYLEABLE_7_INDEX_0 = 0;
    public static final int STYLEABLE_18_INDEX_12 = 12;
    public static final int STYLEABLE_34_INDEX_1 = 1;
    /**
     * STYLEABLE_38 skips position 11, which holds 16844165, and continues at 12, which holds
     * 2130969064.
     */
    public static final int STYLEABLE_38_INDEX_12 = 12;
    public static final int STYLEABLE_40_INDEX_47 = 47;
    public static final int STYLEABLE_1_INDEX_2 = 2;
    public static final int STYLEABLE_7_INDEX_1 = 1;
    public static final int STYLEABLE_10_INDEX_0 = 0;
    public static final int STYLEABLE_18_INDEX_13 = 13;
    public static final int STYLEABLE_26_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_2 = 2;
    public static final int STYLEABLE_38_INDEX_14 = 14;
    public static final int STYLEABLE_40_INDEX_48 = 48;
    public static final int STYLEABLE_1_INDEX_3 = 3;
    public static final int STYLEABLE_7_INDEX_2 = 2;
    public static final int STYLEABLE_10_INDEX_1 = 1;
    public static final int STYLEABLE_18_INDEX_14 = 14;
    public static final int STYLEABLE_26_INDEX_1 = 1;
    public static final int STYLEABLE_34_INDEX_3 = 3;
    public static final int STYLEABLE_40_INDEX_49 = 49;
    public static final int STYLEABLE_1_INDEX_4 = 4;
    public static final int STYLEABLE_7_INDEX_3 = 3;
    public static final int STYLEABLE_10_INDEX_2 = 2;
    public static final int STYLEABLE_18_INDEX_15 = 15;
    public static final int STYLEABLE_26_INDEX_2 = 2;
    public static final int STYLEABLE_34_INDEX_4 = 4;
    /**
     * STYLEABLE_39 holds the single id 2130969683.
     */
    public static final int STYLEABLE_39_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_50 = 50;
    public static final int STYLEABLE_1_INDEX_5 = 5;
    public static final int STYLEABLE_7_INDEX_4 = 4;
    public static final int STYLEABLE_18_INDEX_16 = 16;
    public static final int STYLEABLE_34_INDEX_5 = 5;
    public static final int STYLEABLE_40_INDEX_51 = 51;
    public static final int STYLEABLE_1_INDEX_6 = 6;
    public static final int STYLEABLE_7_INDEX_5 = 5;
    public static final int STYLEABLE_11_INDEX_0 = 0;
    /**
     * STYLEABLE_18 has 21 entries. Its constants cover 0 to 16, 19 and 20. Positions 17 and 18
     * hold 2130969513 and 2130969516 and are skipped. Position 19 is 2130969579.
     */
    public static final int STYLEABLE_18_INDEX_19 = 19;
    public static final int STYLEABLE_27_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_6 = 6;
    /**
     * STYLEABLE_40_INDEX_0 names the first entry, 16842766, which is also position 0 of
     * STYLEABLE_13.
     */
    public static final int STYLEABLE_40_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_52 = 52;
    public static final int STYLEABLE_1_INDEX_7 = 7;
    public static final int STYLEABLE_7_INDEX_6 = 6;
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_18_INDEX_20 = 20;
    public static final int STYLEABLE_27_INDEX_1 = 1;
    public static final int STYLEABLE_34_INDEX_7 = 7;
    public static final int STYLEABLE_40_INDEX_1 = 1;
    public static final int STYLEABLE_40_INDEX_53 = 53;
    public static final int STYLEABLE_7_INDEX_7 = 7;
    public static final int STYLEABLE_27_INDEX_2 = 2;
    public static final int STYLEABLE_40_INDEX_2 = 2;
    public static final int STYLEABLE_40_INDEX_54 = 54;
    public static final int STYLEABLE_2_INDEX_0 = 0;
    public static final int STYLEABLE_7_INDEX_8 = 8;
    public static final int STYLEABLE_12_INDEX_0 = 0;
    public static final int STYLEABLE_19_INDEX_0 = 0;
    public static final int STYLEABLE_35_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_3 = 3;
    public static final int STYLEABLE_40_INDEX_55 = 55;
    public static final int STYLEABLE_2_INDEX_1 = 1;
    public static final int STYLEABLE_7_INDEX_9 = 9;
    public static final int STYLEABLE_12_INDEX_1 = 1;
    public static final int STYLEABLE_19_INDEX_1 = 1;
    public static final int STYLEABLE_28_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_4 = 4;
    public static final int STYLEABLE_40_INDEX_56 = 56;
    public static final int STYLEABLE_2_INDEX_2 = 2;
    public static final int STYLEABLE_7_INDEX_10 = 10;
    public static final int STYLEABLE_19_INDEX_2 = 2;
    public static final int STYLEABLE_28_INDEX_1 = 1;
    public static final int STYLEABLE_36_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_5 = 5;
    /**
     * After 56, the STYLEABLE_40 constants resume at 59, which holds 2130969565; 66 is the last
     * valid position.
     */
    public static final int STYLEABLE_40_INDEX_59 = 59;
    public static final int STYLEABLE_7_INDEX_11 = 11;
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_28_INDEX_2 = 2;
    public static final int STYLEABLE_36_INDEX_1 = 1;
    public static final int STYLEABLE_40_INDEX_6 = 6;
    public static final int STYLEABLE_40_INDEX_60 = 60;
    public static final int STYLEABLE_3_INDEX_0 = 0;
    public static final int STYLEABLE_7_INDEX_12 = 12;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    /**
     * STYLEABLE_20 has ten entries. Its constants are 1 to 4 and 6 to 9. Positions 0 and 5 hold
     * 16843277 and 2130969404 and are unnamed.
     */
    public static final int STYLEABLE_20_INDEX_1 = 1;
    public static final int STYLEABLE_28_INDEX_3 = 3;
    public static final int STYLEABLE_36_INDEX_2 = 2;
    public static final int STYLEABLE_40_INDEX_7 = 7;
    public static final int STYLEABLE_40_INDEX_61 = 61;
    public static final int STYLEABLE_3_INDEX_1 = 1;
    public static final int STYLEABLE_7_INDEX_13 = 13;
    public static final int STYLEABLE_13_INDEX_2 = 2;
    public static final int STYLEABLE_20_INDEX_2 = 2;
    public static final int STYLEABLE_28_INDEX_4 = 4;
    public static final int STYLEABLE_40_INDEX_8 = 8;
    public static final int STYLEABLE_40_INDEX_62 = 62;
    public static final int STYLEABLE_3_INDEX_2 = 2;
    public static final int STYLEABLE_7_INDEX_14 = 14;
    public static final int STYLEABLE_13_INDEX_3 = 3;
    public static final int STYLEABLE_20_INDEX_3 = 3;
    public static final int STYLEABLE_37_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_9 = 9;
    public static final int STYLEABLE_40_INDEX_63 = 63;
    public static final int STYLEABLE_3_INDEX_3 = 3;
    public static final int STYLEABLE_7_INDEX_15 = 15;
    public static final int STYLEABLE_13_INDEX_4 = 4;
    public static final int STYLEABLE_20_INDEX_4 = 4;
    /**
     * STYLEABLE_29 has five entries, all named; its last, 2130969513, is also position 0 of
     * STYLEABLE_25.
     */
    public static final int STYLEABLE_29_INDEX_0 = 0;
    public static final int STYLEABLE_37_INDEX_1 = 1;
    public static final int STYLEABLE_40_INDEX_10 = 10;
    public static final int STYLEABLE_40_INDEX_64 = 64;
    public static final int STYLEABLE_3_INDEX_4 = 4;
    public static final int STYLEABLE_7_INDEX_16 = 16;
    public static final int STYLEABLE_13_INDEX_5 = 5;
    public static final int STYLEABLE_20_INDEX_6 = 6;
    public static final int STYLEABLE_29_INDEX_1 = 1;
    public static final int STYLEABLE_37_INDEX_2 = 2;
    public static final int STYLEABLE_40_INDEX_11 = 11;
    public static final int STYLEABLE_40_INDEX_65 = 65;
    public static final int STYLEABLE_3_INDEX_5 = 5;
    public static final int STYLEABLE_7_INDEX_17 = 17;
    public static final int STYLEABLE_13_INDEX_6 = 6;
    public static final int STYLEABLE_20_INDEX_7 = 7;
    public static final int STYLEABLE_29_INDEX_2 = 2;
    public static final int STYLEABLE_37_INDEX_3 = 3;
    public static final int STYLEABLE_40_INDEX_12 = 12;
    public static final int STYLEABLE_40_INDEX_66 = 66;
    public static final int STYLEABLE_3_INDEX_6 = 6;
    public static final int STYLEABLE_7_INDEX_18 = 18;
    public static final int STYLEABLE_13_INDEX_7 = 7;
    public static final int STYLEABLE_20_INDEX_8 = 8;
    public static final int STYLEABLE_29_INDEX_3 = 3;
    public static final int STYLEABLE_37_INDEX_4 = 4;
    public static final int STYLEABLE_40_INDEX_13 = 13;
    public static final int STYLEABLE_3_INDEX_7 = 7;
    public static final int STYLEABLE_7_INDEX_19 = 19;
    public static final int STYLEABLE_13_INDEX_8 = 8;
    public static final int STYLEABLE_20_INDEX_9 = 9;
    public static final int STYLEABLE_29_INDEX_4 = 4;
    public static final int STYLEABLE_37_INDEX_5 = 5;
    public static final int STYLEABLE_40_INDEX_14 = 14;
    /**
     * STYLEABLE_41 has three entries, and all three positions are named.
     */
    public static final int STYLEABLE_41_INDEX_0 = 0;
    public static final int STYLEABLE_3_INDEX_8 = 8;
    public static final int STYLEABLE_7_INDEX_20 = 20;
    public static final int STYLEABLE_13_INDEX_9 = 9;
    public static final int STYLEABLE_37_INDEX_6 = 6;
    public static final int STYLEABLE_40_INDEX_15 = 15;
    public static final int STYLEABLE_41_INDEX_1 = 1;
    public static final int STYLEABLE_3_INDEX_9 = 9;
    public static final int STYLEABLE_7_INDEX_21 = 21;
    public static final int STYLEABLE_13_INDEX_10 = 10;
    /**
     * STYLEABLE_21 and STYLEABLE_30 each have a constant for every position: 0 to 9 for the
     * 10-entry STYLEABLE_21 and 0 to 13 for the 14-entry STYLEABLE_30. Both contain 2130969165, at
     * position 9 in STYLEABLE_21 and 11 in STYLEABLE_30.
     */
    public static final int STYLEABLE_21_INDEX_0 = 0;
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_37_INDEX_7 = 7;
    public static final int STYLEABLE_40_INDEX_16 = 16;
    public static final int STYLEABLE_41_INDEX_2 = 2;
    public static final int STYLEABLE_3_INDEX_10 = 10;
    public static final int STYLEABLE_7_INDEX_22 = 22;
    public static final int STYLEABLE_13_INDEX_11 = 11;
    public static final int STYLEABLE_21_INDEX_1 = 1;
    public static final int STYLEABLE_30_INDEX_1 = 1;
    public static final int STYLEABLE_37_INDEX_8 = 8;
    public static final int STYLEABLE_40_INDEX_17 = 17;
    public static final int STYLEABLE_3_INDEX_11 = 11;
    public static final int STYLEABLE_7_INDEX_23 = 23;
    public static final int STYLEABLE_13_INDEX_12 = 12;
    public static final int STYLEABLE_21_INDEX_2 = 2;
    public static final int STYLEABLE_30_INDEX_2 = 2;
    public static final int STYLEABLE_37_INDEX_9 = 9;
    public static final int STYLEABLE_40_INDEX_18 = 18;
    /**
     * Each array here and below lists its ids in strictly ascending numeric order with no repeats.
     * That order ties the arrays to the index constants. Inserting an id shifts every later entry
     * up by one, so each constant for a later position must rise by one as well.
     */
    public static final int[] STYLEABLE_1 = {
            16842964,
            16843919,
            16844096,
            2130968977,
            2130969004,
            2130969254,
            2130969255,
            2130969577
    };
    /**
     * Three ids, named by STYLEABLE_2_INDEX_0 to STYLEABLE_2_INDEX_2.
     */
    public static final int[] STYLEABLE_2 = {
            2130969250,
            2130969251,
            2130969252
    };
    /**
     * Twelve entries, with constants for all positions 0 to 11.
     */
    public static final int[] STYLEABLE_3 = {
            2130968648,
            2130968658,
            2130968659,
            2130968661,
            2130968662,
            2130968663,
            2130969104,
            2130969105,
            2130969343,
            2130969406,
            2130969778,
            2130969779
    };
    public static final int[] STYLEABLE_4 = {
            16843072,
            2130969142
    };
    /**
     * Twenty-two entries; the last, 2130969516 at position 21, is the only one without a constant.
     */
    public static final int[] STYLEABLE_5 = {
            16843039,
            16843040,
            16843840,
            2130968656,
            2130968670,
            2130968671,
            2130968672,
            2130968673,
            2130968674,
            2130968676,
            2130968677,
            2130968678,
            2130969080,
            2130969300,
            2130969301,
            2130969302,
            2130969418,
            2130969420,
            2130969421,
            2130969424,
            2130969513,
            2130969516
    };
    /**
     * Thirteen entries, of which only position 3 has a constant.
     */
    public static final int[] STYLEABLE_6 = {
            16843071,
            16843072,
            2130968732,
            2130968733,
            2130968734,
            2130968736,
            2130968737,
            2130968738,
            2130968880,
            2130968881,
            2130968883,
            2130968884,
            2130968886
    };
    /**
     * Forty-two entries, valid positions 0 to 41. Position 38 is the only one without a constant.
     */
    public static final int[] STYLEABLE_7 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968758,
            2130968759,
            2130968763,
            2130968764,
            2130968766,
            2130968767,
            2130968768,
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130968774,
            2130968775,
            2130968776,
            2130968781,
            2130968782,
            2130968783,
            2130968785,
            2130968804,
            2130968805,
            2130968806,
            2130968807,
            2130968808,
            2130968809,
            2130968810,
            2130968993,
            2130969095,
            2130969108,
            2130969112,
            2130969482,
            2130969513,
            2130969516,
            2130969524,
            2130969678,
            2130969693
    };
    /**
     * Seven entries, all named by STYLEABLE_8_INDEX_0 to STYLEABLE_8_INDEX_6.
     */
    public static final int[] STYLEABLE_8 = {
            2130968757,
            2130968777,
            2130968778,
            2130968779,
            2130969510,
            2130969536,
            2130969537
    };
    public static final int[] STYLEABLE_9 = {
            2130968800,
            2130968803
    };
    /**
     * Three entries; position 1 holds the same id that STYLEABLE_31 holds at position 0.
     */
    public static final int[] STYLEABLE_10 = {
            2130968801,
            2130969331,
            2130969511
    };
    public static final int[] STYLEABLE_11 = {
            2130969188,
            2130969189
    };
    public static final int[] STYLEABLE_12 = {
            2130968668,
            2130968669
    };
    /**
     * Seventeen entries; positions 13 and 14 have no constant.
     */
    public static final int[] STYLEABLE_13 = {
            16842766,
            2130968656,
            2130968657,
            2130968692,
            2130968977,
            2130968993,
            2130969026,
            2130969027,
            2130969095,
            2130969106,
            2130969345,
            2130969458,
            2130969482,
            2130969513,
            2130969516,
            2130969524,
            2130969773
    };
    public static final int[] STYLEABLE_14 = {
            2130968668
    };
    public static final int[] STYLEABLE_15 = {
            2130969159,
            2130969258
    };
    public static final int[] STYLEABLE_16 = {
            16843017,
            16843264,
            2130969077
    };
    public static final int[] STYLEABLE_17 = {
            16843296,
            2130969533,
            2130969534
    };
    /**
     * Twenty-one entries; positions 17 and 18 have no constant.
     */
    public static final int[] STYLEABLE_18 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968656,
            2130968657,
            2130968896,
            2130968977,
            2130969107,
            2130969109,
            2130969110,
            2130969111,
            2130969113,
            2130969114,
            2130969482,
            2130969513,
            2130969516,
            2130969579,
            2130969580
    };
    public static final int[] STYLEABLE_19 = {
            2130968756,
            2130969510,
            2130969537
    };
    /**
     * Ten entries; positions 0 and 5 have no constant.
     */
    public static final int[] STYLEABLE_20 = {
            16843277,
            2130968923,
            2130968924,
            2130968925,
            2130968926,
            2130969404,
            2130969468,
            2130969805,
            2130969806,
            2130969807
    };
    public static final int[] STYLEABLE_21 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969140,
            2130969152,
            2130969153,
            2130969160,
            2130969161,
            2130969165
    };
    /**
     * Thirteen entries; positions 8 to 10 have no constant.
     */
    public static final int[] STYLEABLE_22 = {
            16843237,
            2130968735,
            2130968758,
            2130968760,
            2130968761,
            2130968762,
            2130968763,
            2130969482,
            2130969513,
            2130969516,
            2130969573,
            2130969579,
            2130969580
    };
    public static final int[] STYLEABLE_23 = {
            2130968723,
            2130968750,
            2130969774
    };
    public static final int[] STYLEABLE_24 = {
            2130968723,
            2130969774
    };
    public static final int[] STYLEABLE_25 = {
            2130969513,
            2130969516
    };
    /**
     * STYLEABLE_26 and STYLEABLE_27 differ only in their first id. Entries 1 and 2, 16844159 and
     * 2130969257, sit at the same positions in both, so index constants 1 and 2 happen to agree
     * between them, while index 0 does not.
     */
    public static final int[] STYLEABLE_26 = {
            16843958,
            16844159,
            2130969257
    };
    public static final int[] STYLEABLE_27 = {
            16842804,
            16844159,
            2130969257
    };
    public static final int[] STYLEABLE_28 = {
            2130969277,
            2130969279,
            2130969398,
            2130969588,
            2130969719
    };
    public static final int[] STYLEABLE_29 = {
            16843093,
            16843097,
            16843173,
            2130969299,
            2130969513
    };
    /**
     * Fourteen entries, each with a constant.
     */
    public static final int[] STYLEABLE_30 = {
            2130968656,
            2130968977,
            2130969138,
            2130969139,
            2130969144,
            2130969145,
            2130969149,
            2130969150,
            2130969151,
            2130969163,
            2130969164,
            2130969165,
            2130969173,
            2130969350
    };
    public static final int[] STYLEABLE_31 = {
            2130969331
    };
    public static final int[] STYLEABLE_32 = {
            2130968675
    };
    /**
     * Ten entries, all named. The ids rise by one except between positions 4 and 5, where
     * 2130968896 is absent.
     */
    public static final int[] STYLEABLE_33 = {
            2130968891,
            2130968892,
            2130968893,
            2130968894,
            2130968895,
            2130968897,
            2130968898,
            2130968899,
            2130968900,
            2130968901
    };
    /**
     * Eight entries, all named.
     */
    public static final int[] STYLEABLE_34 = {
            16843039,
            2130968613,
            2130968630,
            2130968653,
            2130968656,
            2130968657,
            2130968977,
            2130969341
    };
    public static final int[] STYLEABLE_35 = {
            2130969774
    };
    public static final int[] STYLEABLE_36 = {
            16842754,
            16842994,
            16843087
    };
    /**
     * Twenty-six entries, each with a constant, so its positions run 0 to 25.
     */
    public static final int[] STYLEABLE_37 = {
            2130969600,
            2130969601,
            2130969602,
            2130969603,
            2130969604,
            2130969605,
            2130969606,
            2130969607,
            2130969608,
            2130969609,
            2130969610,
            2130969611,
            2130969612,
            2130969613,
            2130969614,
            2130969615,
            2130969616,
            2130969617,
            2130969618,
            2130969619,
            2130969620,
            2130969621,
            2130969623,
            2130969625,
            2130969626,
            2130969627
    };
    /**
     * Sixteen entries; positions 11, 13 and 15 have no constant.
     */
    public static final int[] STYLEABLE_38 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969064,
            2130969074,
            2130969633,
            2130969688
    };
    public static final int[] STYLEABLE_39 = {
            2130969683
    };
    /**
     * Sixty-seven entries at positions 0 to 66, of which only 57 and 58 lack constants. Any
     * position outside 0 to 66 throws ArrayIndexOutOfBoundsException when the array is indexed.
     */
    public static final int[] STYLEABLE_40 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968699,
            2130968700,
            2130968701,
            2130968702,
            2130968703,
            2130968704,
            2130968705,
            2130968706,
            2130968707,
            2130968708,
            2130968709,
            2130968902,
            2130968903,
            2130968904,
            2130968905,
            2130968906,
            2130968907,
            2130968985,
            2130968986,
            2130968987,
            2130968988,
            2130968989,
            2130968990,
            2130968995,
            2130968996,
            2130968997,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
            2130969005,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969428,
            2130969429,
            2130969430,
            2130969431,
            2130969432,
            2130969441,
            2130969442,
            2130969443,
            2130969454,
            2130969455,
            2130969456,
            2130969513,
            2130969516,
            2130969565,
            2130969566,
            2130969567,
            2130969568,
            2130969569,
            2130969592,
            2130969593,
            2130969594
    };
    /**
     * Three entries, all named. The first, 16842804, is also position 0 of STYLEABLE_7 and
     * STYLEABLE_27.
     */
    public static final int[] STYLEABLE_41 = {
            16842804,
            2130968991,
            2130968992
    };
}
