/*
 * Holds only static data: int arrays of attribute ids and, after some of them, int constants with
 * the same number that give positions inside that array. A reader passes one array to get a
 * TypedArray, then reads entries by position, so a constant means something only beside the array
 * whose number it carries. Sets range from empty to more than a hundred ids. Their constants may
 * name every position, some positions or none. The same id often turns up in several sets at
 * different positions. The class is abstract and declares no methods, so it is used only through
 * these static fields.
 */
package app.res.ids;

/**
 * Styleable attribute sets. Each set is followed by the positions of the
 * attributes inside it that are read by index.
 */
public abstract class StyleableIds {

    /**
     * Every set lists its ids in ascending numeric order. A TypedArray obtained with one of these
     * sets holds the value for set[i] at position i, so each _INDEX_n constant is tied to where
     * its id sits in the set. Inserting or removing an id moves every later id to a new position.
     * Final only fixes the array reference: any caller can still overwrite an element, and every
     * reader of that set would see the change.
     */
    public final static int[] STYLEABLE_1 = {
            2130968650, 2130968657, 2130968658, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912,
            2130968913, 2130968954, 2130968973, 2130968974, 2130969006, 2130969135, 2130969143, 2130969149,
            2130969150, 2130969154, 2130969173, 2130969196, 2130969321, 2130969464, 2130969514, 2130969521,
            2130969522, 2130969643, 2130969647, 2130969783, 2130969797
    };

    /**
     * Holds a single id, so 0 is its only valid position, and no constant names it. The same id,
     * 16842931, is position 0 of STYLEABLE_44, STYLEABLE_69 and STYLEABLE_102.
     */
    public final static int[] STYLEABLE_2 = { 16842931 };

    /**
     * A single id with no constant. 16843071 is also position 0 of STYLEABLE_27 and position 3 of
     * STYLEABLE_133, so a position read from this set cannot be reused for either of them.
     */
    public final static int[] STYLEABLE_3 = { 16843071 };

    /**
     * An empty set has no positions, so no index constant follows it.
     */
    public final static int[] STYLEABLE_4 = {};

    /**
     * Six ids at positions 0 to 5, none named. Positions 0 and 1 hold the same ids as positions 0
     * and 1 of STYLEABLE_1, but the two sets part at position 2: 2130968811 here, 2130968658
     * there.
     */
    public final static int[] STYLEABLE_5 = {
            2130968650, 2130968657, 2130968811, 2130969135, 2130969647, 2130969797
    };

    /**
     * Two ids, at positions 0 and 1, with no index constants.
     */
    public final static int[] STYLEABLE_6 = { 2130969033, 2130969180 };

    /**
     * Eight ids at positions 0 to 7, none named. Its first id, 16842994, is at position 1 in
     * STYLEABLE_129 and in STYLEABLE_143.
     */
    public final static int[] STYLEABLE_7 = {
            16842994, 2130968725, 2130968728, 2130969310, 2130969311, 2130969460, 2130969586, 2130969594
    };

    /**
     * STYLEABLE_124 holds the same six ids in the same order, but it is a separate array. An edit
     * to one set does not reach the other.
     */
    public final static int[] STYLEABLE_8 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * Two ids and no constants. 16842960 at position 0 also opens STYLEABLE_123, STYLEABLE_138 and
     * STYLEABLE_143.
     */
    public final static int[] STYLEABLE_9 = { 16842960, 16843161 };

    /**
     * Four ids at positions 0 to 3. None is named, so a reader has to use the bare numbers 0 to 3
     * against this set.
     */
    public final static int[] STYLEABLE_10 = { 16843161, 16843849, 16843850, 16843851 };

    /**
     * Nine ids, all named by the constants below. 2130969006 at position 3 turns up in other sets
     * at other positions, for example 2 in STYLEABLE_22 and 1 in STYLEABLE_48, so
     * STYLEABLE_11_INDEX_3 does not carry over to them.
     */
    public final static int[] STYLEABLE_11 = {
            16842964, 16843919, 16844096, 2130969006, 2130969034, 2130969299, 2130969300, 2130969301,
            2130969633
    };
    /**
     * These constants are compile-time constants, so javac copies their values into the code that
     * reads them. A changed value here only reaches a caller once that caller is recompiled. The
     * set above has 9 ids, so positions 0 to 8 cover all of it. Inserting an id at the front would
     * leave STYLEABLE_11_INDEX_8 pointing at 2130969301 instead of 2130969633.
     */
    public final static int STYLEABLE_11_INDEX_0 = 0;
    public final static int STYLEABLE_11_INDEX_1 = 1;
    public final static int STYLEABLE_11_INDEX_2 = 2;
    /**
     * STYLEABLE_11[STYLEABLE_11_INDEX_2] reads 16844096.
     */
    public final static int STYLEABLE_11_INDEX_3 = 3;
    public final static int STYLEABLE_11_INDEX_4 = 4;
    public final static int STYLEABLE_11_INDEX_5 = 5;
    public final static int STYLEABLE_11_INDEX_6 = 6;
    public final static int STYLEABLE_11_INDEX_7 = 7;
    /**
     * STYLEABLE_11[STYLEABLE_11_INDEX_8] reads 2130969633, the last id in the set.
     */
    public final static int STYLEABLE_11_INDEX_8 = 8;

    /**
     * Four ids at positions 0 to 3, with no constants.
     */
    public final static int[] STYLEABLE_12 = { 2130969624, 2130969625, 2130969629, 2130969630 };

    /**
     * Three ids, and the constants 0 to 2 below name each of them, so every position in the set is
     * covered.
     */
    public final static int[] STYLEABLE_13 = { 2130969295, 2130969296, 2130969297 };
    public final static int STYLEABLE_13_INDEX_0 = 0;
    public final static int STYLEABLE_13_INDEX_1 = 1;
    /**
     * Index 2 reads 2130969297, the last id. Any read at 3 or above falls outside this set.
     */
    public final static int STYLEABLE_13_INDEX_2 = 2;

    /**
     * Empty like STYLEABLE_4, so it has no index constants.
     */
    public final static int[] STYLEABLE_14 = {};

    /**
     * Four ids at positions 0 to 3, none named.
     */
    public final static int[] STYLEABLE_15 = { 16843033, 2130969612, 2130969780, 2130969781 };

    /**
     * Four ids, none named. 16843074 at position 0 sits at position 2 of STYLEABLE_127.
     */
    public final static int[] STYLEABLE_16 = { 16843074, 2130969774, 2130969775, 2130969776 };

    /**
     * Seven ids, none named. 16842804 at position 0 also opens STYLEABLE_18, STYLEABLE_30,
     * STYLEABLE_87, STYLEABLE_114, STYLEABLE_115, STYLEABLE_134 and STYLEABLE_136.
     */
    public final static int[] STYLEABLE_17 = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * 22 ids at positions 0 to 21, none named. 2130969102, 2130969111, 2130969689 and 2130969744
     * sit here at 16, 17, 20 and 21, but at 12 to 15 in STYLEABLE_131, so a position taken from
     * one set does not fit the other.
     */
    public final static int[] STYLEABLE_18 = {
            16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968986, 2130968987,
            2130968988, 2130968989, 2130968991, 2130968992, 2130968993, 2130968994, 2130969010, 2130969066,
            2130969102, 2130969111, 2130969224, 2130969303, 2130969689, 2130969744
    };

    /**
     * Fifteen rows of 8 plus a row of 7 give 127 ids at positions 0 to 126, and no constant names
     * any of them. 16842926 at position 1 is position 0 of STYLEABLE_92.
     */
    public final static int[] STYLEABLE_19 = {
            16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968615, 2130968620, 2130968621, 2130968622, 2130968623, 2130968641,
            2130968698, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968730, 2130968731,
            2130968758, 2130968769, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830,
            2130968831, 2130968856, 2130968858, 2130968880, 2130968923, 2130968970, 2130968971, 2130968972,
            2130968976, 2130968981, 2130968999, 2130969000, 2130969003, 2130969004, 2130969005, 2130969149,
            2130969167, 2130969306, 2130969307, 2130969308, 2130969309, 2130969312, 2130969313, 2130969314,
            2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969491, 2130969492,
            2130969493, 2130969513, 2130969515, 2130969529, 2130969531, 2130969532, 2130969533, 2130969558,
            2130969559, 2130969560, 2130969561, 2130969604, 2130969605, 2130969654, 2130969712, 2130969714,
            2130969715, 2130969716, 2130969718, 2130969719, 2130969720, 2130969721, 2130969732, 2130969733,
            2130969800, 2130969801, 2130969803, 2130969804, 2130969842, 2130969856, 2130969857, 2130969858,
            2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865
    };

    /**
     * Every position of this set is named below. Position 0 holds 2130968639 and position 26 holds
     * 2130969841.
     */
    public final static int[] STYLEABLE_20 = {
            2130968639, 2130968651, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968667,
            2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675,
            2130968676, 2130968677, 2130969151, 2130969152, 2130969223, 2130969379, 2130969383, 2130969470,
            2130969472, 2130969840, 2130969841
    };
    /**
     * The set has 8 + 8 + 8 + 3 = 27 ids, so 0 to 26 cover every position. The last index, 26, is
     * the length minus one.
     */
    public final static int STYLEABLE_20_INDEX_0 = 0;
    public final static int STYLEABLE_20_INDEX_1 = 1;
    public final static int STYLEABLE_20_INDEX_2 = 2;
    public final static int STYLEABLE_20_INDEX_3 = 3;
    public final static int STYLEABLE_20_INDEX_4 = 4;
    public final static int STYLEABLE_20_INDEX_5 = 5;
    public final static int STYLEABLE_20_INDEX_6 = 6;
    public final static int STYLEABLE_20_INDEX_7 = 7;
    /**
     * Index 8 reads 2130968668, the first id of the second row.
     */
    public final static int STYLEABLE_20_INDEX_8 = 8;
    public final static int STYLEABLE_20_INDEX_9 = 9;
    public final static int STYLEABLE_20_INDEX_10 = 10;
    public final static int STYLEABLE_20_INDEX_11 = 11;
    public final static int STYLEABLE_20_INDEX_12 = 12;
    public final static int STYLEABLE_20_INDEX_13 = 13;
    public final static int STYLEABLE_20_INDEX_14 = 14;
    public final static int STYLEABLE_20_INDEX_15 = 15;
    public final static int STYLEABLE_20_INDEX_16 = 16;
    public final static int STYLEABLE_20_INDEX_17 = 17;
    /**
     * Index 17 reads 2130968677 and index 18 reads 2130969151. The ids rise but skip values, so a
     * position cannot be worked out from an id.
     */
    public final static int STYLEABLE_20_INDEX_18 = 18;
    public final static int STYLEABLE_20_INDEX_19 = 19;
    public final static int STYLEABLE_20_INDEX_20 = 20;
    public final static int STYLEABLE_20_INDEX_21 = 21;
    public final static int STYLEABLE_20_INDEX_22 = 22;
    public final static int STYLEABLE_20_INDEX_23 = 23;
    /**
     * Index 24 reads 2130969472, the first id of the last row of three.
     */
    public final static int STYLEABLE_20_INDEX_24 = 24;
    public final static int STYLEABLE_20_INDEX_25 = 25;
    public final static int STYLEABLE_20_INDEX_26 = 26;

    /**
     * Ten ids, none named. 2130969812 at position 7 sits at position 24 in STYLEABLE_119.
     */
    public final static int[] STYLEABLE_21 = {
            16843065, 2130969140, 2130969174, 2130969179, 2130969392, 2130969578, 2130969580, 2130969812,
            2130969815, 2130969822
    };

    /**
     * Seventeen ids at positions 0 to 16, none named. 2130968659 at position 1 turns up elsewhere
     * at other positions: 3 in STYLEABLE_24, and 4 in both STYLEABLE_72 and STYLEABLE_121.
     */
    public final static int[] STYLEABLE_22 = {
            2130968619, 2130968659, 2130969006, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056,
            2130969057, 2130969058, 2130969144, 2130969388, 2130969463, 2130969483, 2130969485, 2130969486,
            2130969543
    };

    /**
     * Five ids, but the constants cover only positions 0 to 2. Positions 3 (2130969565) and 4
     * (2130969573) are in the set without a name.
     */
    public final static int[] STYLEABLE_23 = { 16843072, 2130968898, 2130969190, 2130969565, 2130969573 };
    public final static int STYLEABLE_23_INDEX_0 = 0;
    public final static int STYLEABLE_23_INDEX_1 = 1;
    /**
     * Index 2 reads 2130969190, the last named position.
     */
    public final static int STYLEABLE_23_INDEX_2 = 2;

    /**
     * Positions 0 to 4 hold the same ids as positions 0 to 4 of STYLEABLE_118. So
     * STYLEABLE_24_INDEX_2 to _4 have the same values as STYLEABLE_118_INDEX_2 to _4 and read the
     * same ids. From position 5 the sets differ: 2130968685 here, 2130968925 there.
     */
    public final static int[] STYLEABLE_24 = {
            16843039, 16843040, 16843840, 2130968659, 2130968684, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968690, 2130968691, 2130968692, 2130968693, 2130969118, 2130969326, 2130969327,
            2130969328, 2130969483, 2130969485, 2130969486, 2130969490, 2130969565, 2130969573, 2130969577
    };
    /**
     * The set has 24 ids at positions 0 to 23. Position 22 (2130969573) has no constant, and index
     * 23 still names the 24th id, 2130969577.
     */
    public final static int STYLEABLE_24_INDEX_0 = 0;
    public final static int STYLEABLE_24_INDEX_1 = 1;
    public final static int STYLEABLE_24_INDEX_2 = 2;
    public final static int STYLEABLE_24_INDEX_3 = 3;
    public final static int STYLEABLE_24_INDEX_4 = 4;
    public final static int STYLEABLE_24_INDEX_5 = 5;
    public final static int STYLEABLE_24_INDEX_6 = 6;
    public final static int STYLEABLE_24_INDEX_7 = 7;
    public final static int STYLEABLE_24_INDEX_8 = 8;
    public final static int STYLEABLE_24_INDEX_9 = 9;
    public final static int STYLEABLE_24_INDEX_10 = 10;
    public final static int STYLEABLE_24_INDEX_11 = 11;
    public final static int STYLEABLE_24_INDEX_12 = 12;
    public final static int STYLEABLE_24_INDEX_13 = 13;
    public final static int STYLEABLE_24_INDEX_14 = 14;
    /**
     * Positions 14 to 16 hold 2130969326, 2130969327 and 2130969328, which STYLEABLE_61 keeps at 0
     * to 2.
     */
    public final static int STYLEABLE_24_INDEX_15 = 15;
    public final static int STYLEABLE_24_INDEX_16 = 16;
    public final static int STYLEABLE_24_INDEX_17 = 17;
    public final static int STYLEABLE_24_INDEX_18 = 18;
    public final static int STYLEABLE_24_INDEX_19 = 19;
    public final static int STYLEABLE_24_INDEX_20 = 20;
    /**
     * Index 21 reads 2130969565, the last of the unbroken run of names that starts at 0.
     */
    public final static int STYLEABLE_24_INDEX_21 = 21;
    /**
     * This follows the unnamed position 22. Removing that id would move 2130969577 to 22 while
     * this constant stayed at 23.
     */
    public final static int STYLEABLE_24_INDEX_23 = 23;

    /**
     * One id at position 0, with no constant.
     */
    public final static int[] STYLEABLE_25 = { 2130968624 };

    /**
     * Two ids, no constants.
     */
    public final static int[] STYLEABLE_26 = { 2130969528, 2130969576 };

    /**
     * Thirteen ids, none named. The ids at positions 8 to 12 are also in STYLEABLE_117, at 0, 1,
     * 3, 4 and 6, because that set also holds 2130968916 and 2130968919.
     */
    public final static int[] STYLEABLE_27 = {
            16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740,
            2130968914, 2130968915, 2130968917, 2130968918, 2130968920
    };

    /**
     * The 11 ids run in steps of one from 2130968742 to 2130968752. Here a position equals its id
     * minus 2130968742, but most other sets have gaps where this does not hold.
     */
    public final static int[] STYLEABLE_28 = {
            2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749,
            2130968750, 2130968751, 2130968752
    };
    /**
     * The set has 11 ids, but only position 0 (2130968742) has a constant.
     */
    public final static int STYLEABLE_28_INDEX_0 = 0;

    /**
     * Four ids, no constants.
     */
    public final static int[] STYLEABLE_29 = { 16843016, 2130968755, 2130968756, 2130968757 };

    /**
     * Position 0 holds 16842804, as in STYLEABLE_17, STYLEABLE_18 and STYLEABLE_134.
     * STYLEABLE_30_INDEX_0 reads the same id as position 0 of those sets only while each of them
     * keeps that id first.
     */
    public final static int[] STYLEABLE_30 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968761, 2130968762,
            2130968766, 2130968767, 2130968770, 2130968771, 2130968772, 2130968774, 2130968775, 2130968776,
            2130968777, 2130968778, 2130968779, 2130968780, 2130968785, 2130968786, 2130968787, 2130968789,
            2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130969022,
            2130969141, 2130969155, 2130969159, 2130969545, 2130969565, 2130969573, 2130969583, 2130969734,
            2130969749
    };
    /**
     * The set has 9 + 8 + 8 + 8 + 8 + 1 = 42 ids at positions 0 to 41. Positions 2 (16842904) and
     * 38 (2130969573) have no constant.
     */
    public final static int STYLEABLE_30_INDEX_0 = 0;
    public final static int STYLEABLE_30_INDEX_1 = 1;
    /**
     * The numbering jumps from 1 to 3 because position 2 has no constant.
     */
    public final static int STYLEABLE_30_INDEX_3 = 3;
    /**
     * Index 4 reads 16843039.
     */
    public final static int STYLEABLE_30_INDEX_4 = 4;
    public final static int STYLEABLE_30_INDEX_5 = 5;
    public final static int STYLEABLE_30_INDEX_6 = 6;
    public final static int STYLEABLE_30_INDEX_7 = 7;
    public final static int STYLEABLE_30_INDEX_8 = 8;
    public final static int STYLEABLE_30_INDEX_9 = 9;
    public final static int STYLEABLE_30_INDEX_10 = 10;
    public final static int STYLEABLE_30_INDEX_11 = 11;
    public final static int STYLEABLE_30_INDEX_12 = 12;
    public final static int STYLEABLE_30_INDEX_13 = 13;
    public final static int STYLEABLE_30_INDEX_14 = 14;
    public final static int STYLEABLE_30_INDEX_15 = 15;
    public final static int STYLEABLE_30_INDEX_16 = 16;
    public final static int STYLEABLE_30_INDEX_17 = 17;
    public final static int STYLEABLE_30_INDEX_18 = 18;
    public final static int STYLEABLE_30_INDEX_19 = 19;
    public final static int STYLEABLE_30_INDEX_20 = 20;
    public final static int STYLEABLE_30_INDEX_21 = 21;
    /**
     * Index 22 reads 2130968786.
     */
    public final static int STYLEABLE_30_INDEX_22 = 22;
    public final static int STYLEABLE_30_INDEX_23 = 23;
    public final static int STYLEABLE_30_INDEX_24 = 24;
    public final static int STYLEABLE_30_INDEX_25 = 25;
    public final static int STYLEABLE_30_INDEX_26 = 26;
    public final static int STYLEABLE_30_INDEX_27 = 27;
    public final static int STYLEABLE_30_INDEX_28 = 28;
    public final static int STYLEABLE_30_INDEX_29 = 29;
    public final static int STYLEABLE_30_INDEX_30 = 30;
    public final static int STYLEABLE_30_INDEX_31 = 31;
    public final static int STYLEABLE_30_INDEX_32 = 32;
    public final static int STYLEABLE_30_INDEX_33 = 33;
    public final static int STYLEABLE_30_INDEX_34 = 34;
    public final static int STYLEABLE_30_INDEX_35 = 35;
    public final static int STYLEABLE_30_INDEX_36 = 36;
    /**
     * Index 37 reads 2130969565. It is named here even though its neighbour 2130969573 at 38 is
     * not.
     */
    public final static int STYLEABLE_30_INDEX_37 = 37;
    /**
     * The numbering jumps from 37 to 39 because position 38 has no constant.
     */
    public final static int STYLEABLE_30_INDEX_39 = 39;
    public final static int STYLEABLE_30_INDEX_40 = 40;
    /**
     * Index 41 reads 2130969749, so the named positions reach the last id in the set.
     */
    public final static int STYLEABLE_30_INDEX_41 = 41;

    /**
     * Seven ids, none named. 2130969562 and 2130969596 sit here at 4 and 6, and at 2 and 3 in
     * STYLEABLE_76.
     */
    public final static int[] STYLEABLE_31 = {
            2130968760, 2130968781, 2130968782, 2130968783, 2130969562, 2130969595, 2130969596
    };

    /**
     * Three ids, no constants.
     */
    public final static int[] STYLEABLE_32 = { 2130969175, 2130969177, 2130969178 };

    /**
     * Two ids, both named below.
     */
    public final static int[] STYLEABLE_33 = { 2130968800, 2130968803 };
    public final static int STYLEABLE_33_INDEX_0 = 0;
    public final static int STYLEABLE_33_INDEX_1 = 1;

    /**
     * Three ids, all named. 2130969357 at position 1 is the only id of STYLEABLE_108, where it
     * sits at 0.
     */
    public final static int[] STYLEABLE_34 = { 2130968801, 2130969357, 2130969563 };
    public final static int STYLEABLE_34_INDEX_0 = 0;
    public final static int STYLEABLE_34_INDEX_1 = 1;
    public final static int STYLEABLE_34_INDEX_2 = 2;

    /**
     * Three rows of 8 give 24 ids at positions 0 to 23, none named. 2130969783 at position 18 also
     * appears in STYLEABLE_1 and STYLEABLE_135.
     */
    public final static int[] STYLEABLE_35 = {
            2130968815, 2130968816, 2130968817, 2130968921, 2130969036, 2130969037, 2130969038, 2130969039,
            2130969040, 2130969041, 2130969042, 2130969043, 2130969051, 2130969113, 2130969382, 2130969552,
            2130969554, 2130969634, 2130969783, 2130969785, 2130969786, 2130969793, 2130969796, 2130969799
    };

    /**
     * Two ids, no constants.
     */
    public final static int[] STYLEABLE_36 = { 2130969233, 2130969234 };

    /**
     * Five ids, none named. 16843173 at position 0 is position 0 of STYLEABLE_59 and position 2 of
     * STYLEABLE_99.
     */
    public final static int[] STYLEABLE_37 = { 16843173, 16843551, 16844359, 2130968625, 2130969219 };

    /**
     * Four ids, none named. Positions 0 and 1 match those of STYLEABLE_80, but 2130968732 sits at
     * 2 here and at 5 there.
     */
    public final static int[] STYLEABLE_38 = { 16843015, 2130968722, 2130968732, 2130968733 };

    /**
     * Rows of 9, 10 and 10, then eleven rows of 8 and one of 7, give 124 ids, none named.
     * STYLEABLE_42 agrees with this set at positions 0 to 12 and then inserts 16843189 and
     * 16843190, so 16843551 is at 13 here and at 15 there.
     */
    public final static int[] STYLEABLE_39 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631,
            2130968679, 2130968680, 2130968681, 2130968754, 2130968903, 2130968904, 2130968985, 2130969082,
            2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
            2130969091, 2130969092, 2130969093, 2130969094, 2130969096, 2130969097, 2130969098, 2130969099,
            2130969100, 2130969131, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
            2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
            2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
            2130969290, 2130969293, 2130969298, 2130969442, 2130969443, 2130969499, 2130969506, 2130969511,
            2130969523, 2130969524, 2130969525, 2130969825, 2130969827, 2130969829, 2130969847
    };

    /**
     * Rows of 9, 10 and 9, then ten rows of 8 and one of 7, give 115 ids, none named. It shares
     * its first id, 16842948, with STYLEABLE_39, but position 1 already differs: 16842965 here,
     * 16842960 there.
     */
    public final static int[] STYLEABLE_40 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968679, 2130968680, 2130968681,
            2130968754, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968900, 2130968903,
            2130968904, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
            2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969096, 2130969097,
            2130969098, 2130969099, 2130969100, 2130969131, 2130969227, 2130969235, 2130969236, 2130969237,
            2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
            2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
            2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969280, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
            2130969287, 2130969288, 2130969289, 2130969290, 2130969293, 2130969294, 2130969298
    };

    /**
     * Two ids, no constants.
     */
    public final static int[] STYLEABLE_41 = { 2130968906, 2130969510 };

    /**
     * Rows of 9, 10 and 10, then eleven rows of 8 and one of 6, give 123 ids, none named. In the
     * run from 2130969235 to 2130969290 it has no 2130969253 or 2130969276, though STYLEABLE_39
     * and STYLEABLE_40 hold both.
     */
    public final static int[] STYLEABLE_42 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968628, 2130968631, 2130968679, 2130968680, 2130968681, 2130968754, 2130968899, 2130968903,
            2130968904, 2130968969, 2130968985, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
            2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094,
            2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969131, 2130969235, 2130969236,
            2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
            2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
            2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969293, 2130969298, 2130969442, 2130969443, 2130969499,
            2130969506, 2130969511, 2130969525, 2130969622, 2130969827, 2130969829
    };

    /**
     * Two ids, no constants.
     */
    public final static int[] STYLEABLE_43 = { 2130969218, 2130969632 };

    /**
     * Seven ids, none named. 16842931 at position 0 is the only id of STYLEABLE_2.
     */
    public final static int[] STYLEABLE_44 = {
            16842931, 2130969230, 2130969231, 2130969232, 2130969281, 2130969291, 2130969292
    };

    /**
     * Eleven ids, none named.
     */
    public final static int[] STYLEABLE_45 = {
            2130968638, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968955,
            2130968956, 2130968957, 2130969390
    };

    /**
     * Eight ids, none named.
     */
    public final static int[] STYLEABLE_46 = {
            2130968636, 2130968637, 2130968678, 2130968823, 2130968990, 2130969117, 2130969603, 2130969755
    };

    /**
     * A single id, 2130969006, with no constant. Other sets hold the same id at later positions,
     * such as 3 in STYLEABLE_11.
     */
    public final static int[] STYLEABLE_47 = { 2130969006 };

    public final static int[] STYLEABLE_48 = {
            2130968814, 2130969006, 2130969044, 2130969045, 2130969141, 2130969583, 2130969587
    };

    /**
     * Both positions are named by the constants below, so every position in the set is covered.
     */
    public final static int[] STYLEABLE_49 = { 2130968682, 2130968683 };
    /**
     * STYLEABLE_49 and STYLEABLE_51 both start with 2130968682, so index 0 picks that id in either
     * set. Only STYLEABLE_49 has a position 1.
     */
    public final static int STYLEABLE_49_INDEX_0 = 0;
    public final static int STYLEABLE_49_INDEX_1 = 1;

    /**
     * Seventeen ids, none named. 2130968659 and 2130968660 sit together at 1 and 2, as in
     * STYLEABLE_141, while STYLEABLE_75 holds them at 6 and 7.
     */
    public final static int[] STYLEABLE_50 = {
            16842766, 2130968659, 2130968660, 2130968697, 2130969006, 2130969022, 2130969059, 2130969060,
            2130969141, 2130969153, 2130969381, 2130969520, 2130969545, 2130969565, 2130969573, 2130969583,
            2130969836
    };

    /**
     * One id, named at 0 below.
     */
    public final static int[] STYLEABLE_51 = { 2130968682 };
    public final static int STYLEABLE_51_INDEX_0 = 0;

    /**
     * Two ids, no constants.
     */
    public final static int[] STYLEABLE_52 = { 2130969207, 2130969304 };

    /**
     * Seven consecutive ids, 2130969103 to 2130969109, none named.
     */
    public final static int[] STYLEABLE_53 = {
            2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109
    };

    /**
     * Ten ids, none named.
     */
    public final static int[] STYLEABLE_54 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969101, 2130969110, 2130969111, 2130969112,
            2130969834
    };

    /**
     * Three ids, all named by the constants below.
     */
    public final static int[] STYLEABLE_55 = { 16843017, 16843264, 2130969115 };
    public final static int STYLEABLE_55_INDEX_0 = 0;
    public final static int STYLEABLE_55_INDEX_1 = 1;
    public final static int STYLEABLE_55_INDEX_2 = 2;

    /**
     * Three ids, none named. STYLEABLE_57 is this set without 16842960, so 16842961 is at 2 here
     * but at 1 there.
     */
    public final static int[] STYLEABLE_56 = { 16842755, 16842960, 16842961 };

    public final static int[] STYLEABLE_57 = { 16842755, 16842961 };

    /**
     * Twelve ids, none named.
     */
    public final static int[] STYLEABLE_58 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };

    /**
     * Two ids, no constants. 16843173 at position 0 also heads STYLEABLE_37.
     */
    public final static int[] STYLEABLE_59 = { 16843173, 16844052 };

    /**
     * Fourteen ids, none named.
     */
    public final static int[] STYLEABLE_60 = {
            2130968627, 2130968694, 2130968716, 2130968922, 2130968943, 2130969168, 2130969169, 2130969170,
            2130969171, 2130969481, 2130969547, 2130969548, 2130969549, 2130969849
    };

    /**
     * Eight ids, none named. Positions 0 to 2 hold the ids that STYLEABLE_24 keeps at 14 to 16, so
     * that set's index constants do not apply here.
     */
    public final static int[] STYLEABLE_61 = {
            2130969326, 2130969327, 2130969328, 2130969483, 2130969485, 2130969486, 2130969488, 2130969490
    };

    /**
     * Nineteen ids, none named. Positions 1 to 11 hold the same ids as positions 0 to 10 of
     * STYLEABLE_137.
     */
    public final static int[] STYLEABLE_62 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968947, 2130969116, 2130969442, 2130969444, 2130969825, 2130969827,
            2130969829
    };

    /**
     * Rows of 9, 8 and 4 give 21 ids, none named.
     */
    public final static int[] STYLEABLE_63 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968947, 2130969116, 2130969442, 2130969444, 2130969827, 2130969829, 2130969851,
            2130969852, 2130969853, 2130969854, 2130969855
    };

    /**
     * Twelve ids, none named.
     */
    public final static int[] STYLEABLE_64 = {
            2130968947, 2130968985, 2130969116, 2130969216, 2130969444, 2130969499, 2130969501, 2130969502,
            2130969503, 2130969504, 2130969597, 2130969827
    };

    /**
     * The same length as STYLEABLE_63 and equal to it at positions 0 to 15. From 16 on, this set
     * holds 2130969850 to 2130969854 where STYLEABLE_63 holds 2130969851 to 2130969855, so each id
     * they share there sits one place later here.
     */
    public final static int[] STYLEABLE_65 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968947, 2130969116, 2130969442, 2130969444, 2130969827, 2130969829, 2130969850,
            2130969851, 2130969852, 2130969853, 2130969854
    };

    /**
     * Thirteen ids, none named.
     */
    public final static int[] STYLEABLE_66 = {
            2130969116, 2130969444, 2130969445, 2130969446, 2130969473, 2130969475, 2130969476, 2130969831,
            2130969832, 2130969833, 2130969844, 2130969845, 2130969846
    };

    /**
     * A row of 9, eight rows of 8 and a row of 3 give 76 ids, none named. Its run from 2130969235
     * has no 2130969269, which STYLEABLE_39, STYLEABLE_40 and STYLEABLE_42 all hold.
     */
    public final static int[] STYLEABLE_67 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968679, 2130968680, 2130968681, 2130968754, 2130968903, 2130968904, 2130969131, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969282, 2130969283, 2130969284, 2130969285,
            2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969293, 2130969298, 2130969380,
            2130969385, 2130969391, 2130969395
    };

    /**
     * Nine ids, none named.
     */
    public final static int[] STYLEABLE_68 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968974, 2130968979, 2130969386, 2130969581
    };

    /**
     * Four ids, none named.
     */
    public final static int[] STYLEABLE_69 = { 16842931, 16842996, 16842997, 16843137 };

    /**
     * Three ids, none named.
     */
    public final static int[] STYLEABLE_70 = { 2130969172, 2130969176, 2130969821 };

    /**
     * Two ids, no constants.
     */
    public final static int[] STYLEABLE_71 = { 16843436, 16843437 };

    /**
     * Five ids, none named.
     */
    public final static int[] STYLEABLE_72 = { 2130968652, 2130968653, 2130968654, 2130968655, 2130968659 };

    /**
     * Six consecutive ids, 2130969329 to 2130969334, none named.
     */
    public final static int[] STYLEABLE_73 = {
            2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334
    };

    /**
     * 16843296 at position 0 sits at position 5 of STYLEABLE_115.
     */
    public final static int[] STYLEABLE_74 = {
            16843296, 16843916, 2130968998, 2130969590, 2130969591, 2130969592, 2130969593
    };
    /**
     * The set has 7 ids, and 0 to 6 cover every position.
     */
    public final static int STYLEABLE_74_INDEX_0 = 0;
    public final static int STYLEABLE_74_INDEX_1 = 1;
    public final static int STYLEABLE_74_INDEX_2 = 2;
    /**
     * Positions 3 to 6 hold the consecutive ids 2130969590 to 2130969593.
     */
    public final static int STYLEABLE_74_INDEX_3 = 3;
    public final static int STYLEABLE_74_INDEX_4 = 4;
    public final static int STYLEABLE_74_INDEX_5 = 5;
    public final static int STYLEABLE_74_INDEX_6 = 6;

    /**
     * Positions 1 to 4 hold 16843191 to 16843194, which STYLEABLE_78 keeps at 0 to 3. So
     * STYLEABLE_75_INDEX_1 and STYLEABLE_78_INDEX_0 read the same id, each from its own set.
     */
    public final static int[] STYLEABLE_75 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968931,
            2130969006, 2130969154, 2130969156, 2130969157, 2130969158, 2130969160, 2130969161, 2130969545,
            2130969565, 2130969573, 2130969635, 2130969636, 2130969798
    };
    /**
     * The set has 22 ids at positions 0 to 21. Positions 17 (2130969565) and 18 (2130969573) have
     * no constant.
     */
    public final static int STYLEABLE_75_INDEX_0 = 0;
    public final static int STYLEABLE_75_INDEX_1 = 1;
    public final static int STYLEABLE_75_INDEX_2 = 2;
    public final static int STYLEABLE_75_INDEX_3 = 3;
    public final static int STYLEABLE_75_INDEX_4 = 4;
    public final static int STYLEABLE_75_INDEX_5 = 5;
    /**
     * Index 6 reads 2130968659 and index 7 reads 2130968660.
     */
    public final static int STYLEABLE_75_INDEX_6 = 6;
    public final static int STYLEABLE_75_INDEX_7 = 7;
    public final static int STYLEABLE_75_INDEX_8 = 8;
    public final static int STYLEABLE_75_INDEX_9 = 9;
    public final static int STYLEABLE_75_INDEX_10 = 10;
    public final static int STYLEABLE_75_INDEX_11 = 11;
    public final static int STYLEABLE_75_INDEX_12 = 12;
    public final static int STYLEABLE_75_INDEX_13 = 13;
    public final static int STYLEABLE_75_INDEX_14 = 14;
    public final static int STYLEABLE_75_INDEX_15 = 15;
    /**
     * Index 16 reads 2130969545, the last named id before the gap.
     */
    public final static int STYLEABLE_75_INDEX_16 = 16;
    /**
     * The numbering jumps from 16 to 19 because positions 17 and 18 have no constant.
     */
    public final static int STYLEABLE_75_INDEX_19 = 19;
    public final static int STYLEABLE_75_INDEX_20 = 20;
    /**
     * Index 21 reads 2130969798, the last id in the set.
     */
    public final static int STYLEABLE_75_INDEX_21 = 21;

    /**
     * Four ids, all named below.
     */
    public final static int[] STYLEABLE_76 = { 16842766, 2130968759, 2130969562, 2130969596 };
    public final static int STYLEABLE_76_INDEX_0 = 0;
    public final static int STYLEABLE_76_INDEX_1 = 1;
    public final static int STYLEABLE_76_INDEX_2 = 2;
    public final static int STYLEABLE_76_INDEX_3 = 3;

    /**
     * 2130968958 to 2130968961 at positions 2 to 5 are consecutive, as are 2130969866 to
     * 2130969868 at positions 8 to 10.
     */
    public final static int[] STYLEABLE_77 = {
            16843277, 2130968659, 2130968958, 2130968959, 2130968960, 2130968961, 2130969469, 2130969530,
            2130969866, 2130969867, 2130969868
    };
    /**
     * The set has 11 ids at positions 0 to 10. Positions 0 (16843277) and 6 (2130969469) have no
     * constant, so the numbering starts at 1.
     */
    public final static int STYLEABLE_77_INDEX_1 = 1;
    /**
     * Index 1 reads 2130968659.
     */
    public final static int STYLEABLE_77_INDEX_2 = 2;
    public final static int STYLEABLE_77_INDEX_3 = 3;
    public final static int STYLEABLE_77_INDEX_4 = 4;
    public final static int STYLEABLE_77_INDEX_5 = 5;
    /**
     * The numbering jumps from 5 to 7 because position 6 has no constant.
     */
    public final static int STYLEABLE_77_INDEX_7 = 7;
    public final static int STYLEABLE_77_INDEX_8 = 8;
    public final static int STYLEABLE_77_INDEX_9 = 9;
    /**
     * Index 10 reads 2130969868, the last id in the set.
     */
    public final static int STYLEABLE_77_INDEX_10 = 10;

    /**
     * 2130969200 and 2130969201 at positions 5 and 6 sit at 17 and 18 in STYLEABLE_102, where both
     * are named as well.
     */
    public final static int[] STYLEABLE_78 = {
            16843191, 16843192, 16843193, 16843194, 2130969188, 2130969200, 2130969201, 2130969208,
            2130969209, 2130969214
    };
    /**
     * The set has 10 ids, and 0 to 9 cover every position.
     */
    public final static int STYLEABLE_78_INDEX_0 = 0;
    public final static int STYLEABLE_78_INDEX_1 = 1;
    public final static int STYLEABLE_78_INDEX_2 = 2;
    public final static int STYLEABLE_78_INDEX_3 = 3;
    public final static int STYLEABLE_78_INDEX_4 = 4;
    public final static int STYLEABLE_78_INDEX_5 = 5;
    public final static int STYLEABLE_78_INDEX_6 = 6;
    public final static int STYLEABLE_78_INDEX_7 = 7;
    public final static int STYLEABLE_78_INDEX_8 = 8;
    /**
     * Index 9 reads 2130969214, which STYLEABLE_100 holds at 13 and STYLEABLE_102 at 26.
     */
    public final static int STYLEABLE_78_INDEX_9 = 9;

    /**
     * Thirteen ids, none named.
     */
    public final static int[] STYLEABLE_79 = {
            16843237, 2130968737, 2130968761, 2130968763, 2130968764, 2130968765, 2130968766, 2130969545,
            2130969565, 2130969573, 2130969626, 2130969635, 2130969636
    };

    /**
     * 2130969838 at position 10 is also the only id of STYLEABLE_128.
     */
    public final static int[] STYLEABLE_80 = {
            16843015, 2130968722, 2130968724, 2130968726, 2130968727, 2130968732, 2130968753, 2130968768,
            2130969023, 2130969030, 2130969838
    };
    /**
     * The set has 11 ids at positions 0 to 10. Only position 5 (2130968732) has no constant.
     */
    public final static int STYLEABLE_80_INDEX_0 = 0;
    public final static int STYLEABLE_80_INDEX_1 = 1;
    public final static int STYLEABLE_80_INDEX_2 = 2;
    public final static int STYLEABLE_80_INDEX_3 = 3;
    public final static int STYLEABLE_80_INDEX_4 = 4;
    /**
     * The numbering jumps from 4 to 6. Position 5 holds 2130968732, which STYLEABLE_83 names at
     * its own position 0.
     */
    public final static int STYLEABLE_80_INDEX_6 = 6;
    public final static int STYLEABLE_80_INDEX_7 = 7;
    public final static int STYLEABLE_80_INDEX_8 = 8;
    public final static int STYLEABLE_80_INDEX_9 = 9;
    /**
     * Index 10 reads 2130969838, the last id in the set.
     */
    public final static int STYLEABLE_80_INDEX_10 = 10;

    /**
     * Two ids, no constants.
     */
    public final static int[] STYLEABLE_81 = { 2130969627, 2130969628 };

    /**
     * Five ids, none named. 2130968977 and 2130968978 at positions 1 and 2 sit at 5 and 6 in
     * STYLEABLE_102.
     */
    public final static int[] STYLEABLE_82 = { 2130968975, 2130968977, 2130968978, 2130968980, 2130969225 };

    /**
     * Both ids also appear in STYLEABLE_80, at positions 5 and 10. An index constant is valid only
     * for its own set: STYLEABLE_83_INDEX_1 is 1, but 2130969838 sits at 10 in STYLEABLE_80.
     */
    public final static int[] STYLEABLE_83 = { 2130968732, 2130969838 };
    public final static int STYLEABLE_83_INDEX_0 = 0;
    public final static int STYLEABLE_83_INDEX_1 = 1;

    /**
     * The same two ids sit at positions 17 and 18 in STYLEABLE_75 and at 62 and 63 in
     * STYLEABLE_133. So STYLEABLE_84_INDEX_0 cannot stand in for their positions in those sets.
     */
    public final static int[] STYLEABLE_84 = { 2130969565, 2130969573 };
    public final static int STYLEABLE_84_INDEX_0 = 0;
    public final static int STYLEABLE_84_INDEX_1 = 1;

    /**
     * Seven ids, none named.
     */
    public final static int[] STYLEABLE_85 = {
            2130969759, 2130969760, 2130969761, 2130969762, 2130969816, 2130969817, 2130969818
    };

    /**
     * This set and STYLEABLE_87 differ only at position 0. Their positions 1 and 2 hold the same
     * ids, so the INDEX_1 and INDEX_2 values agree between the two.
     */
    public final static int[] STYLEABLE_86 = { 16843958, 16844159, 2130969303 };
    public final static int STYLEABLE_86_INDEX_0 = 0;
    public final static int STYLEABLE_86_INDEX_1 = 1;
    public final static int STYLEABLE_86_INDEX_2 = 2;

    public final static int[] STYLEABLE_87 = { 16842804, 16844159, 2130969303 };
    public final static int STYLEABLE_87_INDEX_0 = 0;
    public final static int STYLEABLE_87_INDEX_1 = 1;
    /**
     * Index 2 reads 2130969303 here, as it does in STYLEABLE_86. The same id sits at 19 in
     * STYLEABLE_18.
     */
    public final static int STYLEABLE_87_INDEX_2 = 2;

    /**
     * Three ids, none named.
     */
    public final static int[] STYLEABLE_88 = { 2130968659, 2130968802, 2130969217 };

    /**
     * Five ids, all named below.
     */
    public final static int[] STYLEABLE_89 = { 2130969322, 2130969324, 2130969463, 2130969644, 2130969784 };
    public final static int STYLEABLE_89_INDEX_0 = 0;
    public final static int STYLEABLE_89_INDEX_1 = 1;
    public final static int STYLEABLE_89_INDEX_2 = 2;
    public final static int STYLEABLE_89_INDEX_3 = 3;
    public final static int STYLEABLE_89_INDEX_4 = 4;

    /**
     * Six ids, none named. Five of them also appear in STYLEABLE_91, each one or two places later
     * there. 16843232 does not.
     */
    public final static int[] STYLEABLE_90 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * Rows of 9, 9 and 5 give 23 ids, none named.
     */
    public final static int[] STYLEABLE_91 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968907,
            2130969160, 2130969161, 2130969471, 2130969579, 2130969806
    };

    /**
     * Nine ids, none named. 16843052 to 16843057 at positions 1 to 6 are consecutive.
     */
    public final static int[] STYLEABLE_92 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969519, 2130969637
    };

    /**
     * Six consecutive ids, 2130969396 to 2130969401, none named.
     */
    public final static int[] STYLEABLE_93 = {
            2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401
    };

    /**
     * Ten ids, none named.
     */
    public final static int[] STYLEABLE_94 = {
            2130968628, 2130968631, 2130968985, 2130969441, 2130969443, 2130969499, 2130969523, 2130969524,
            2130969525, 2130969827
    };

    /**
     * Two ids, no constants.
     */
    public final static int[] STYLEABLE_95 = { 2130969474, 2130969477 };

    /**
     * Six ids, none named.
     */
    public final static int[] STYLEABLE_96 = {
            2130968634, 2130968944, 2130969227, 2130969402, 2130969442, 2130969584
    };

    /**
     * Two ids, none named. 2130969228 at position 1 sits at 5 in STYLEABLE_138.
     */
    public final static int[] STYLEABLE_97 = { 2130968962, 2130969228 };

    /**
     * Three consecutive ids, none named.
     */
    public final static int[] STYLEABLE_98 = { 2130969686, 2130969687, 2130969688 };

    /**
     * Five ids, all named below.
     */
    public final static int[] STYLEABLE_99 = { 16843093, 16843097, 16843173, 2130969325, 2130969565 };
    public final static int STYLEABLE_99_INDEX_0 = 0;
    public final static int STYLEABLE_99_INDEX_1 = 1;
    public final static int STYLEABLE_99_INDEX_2 = 2;
    public final static int STYLEABLE_99_INDEX_3 = 3;
    public final static int STYLEABLE_99_INDEX_4 = 4;

    /**
     * Positions 5 and 6 hold 2130969192 and 2130969193, which STYLEABLE_102 holds at 13 and 14.
     * Each set's constants apply only to that set.
     */
    public final static int[] STYLEABLE_100 = {
            2130968614, 2130968659, 2130969006, 2130969186, 2130969187, 2130969192, 2130969193, 2130969197,
            2130969198, 2130969199, 2130969211, 2130969212, 2130969213, 2130969214, 2130969222, 2130969387
    };
    /**
     * The set has 16 ids, and 0 to 15 cover every position.
     */
    public final static int STYLEABLE_100_INDEX_0 = 0;
    public final static int STYLEABLE_100_INDEX_1 = 1;
    public final static int STYLEABLE_100_INDEX_2 = 2;
    public final static int STYLEABLE_100_INDEX_3 = 3;
    public final static int STYLEABLE_100_INDEX_4 = 4;
    public final static int STYLEABLE_100_INDEX_5 = 5;
    public final static int STYLEABLE_100_INDEX_6 = 6;
    public final static int STYLEABLE_100_INDEX_7 = 7;
    public final static int STYLEABLE_100_INDEX_8 = 8;
    public final static int STYLEABLE_100_INDEX_9 = 9;
    public final static int STYLEABLE_100_INDEX_10 = 10;
    public final static int STYLEABLE_100_INDEX_11 = 11;
    public final static int STYLEABLE_100_INDEX_12 = 12;
    public final static int STYLEABLE_100_INDEX_13 = 13;
    public final static int STYLEABLE_100_INDEX_14 = 14;
    /**
     * Index 15 reads 2130969387, the last id in the set. STYLEABLE_102 names the same id at 28.
     */
    public final static int STYLEABLE_100_INDEX_15 = 15;

    /**
     * Eight ids, none named.
     */
    public final static int[] STYLEABLE_101 = {
            2130969134, 2130969195, 2130969389, 2130969483, 2130969488, 2130969490, 2130969565, 2130969573
    };

    /**
     * Position 0 holds 16842931, the only id of STYLEABLE_2, and it has no name here.
     */
    public final static int[] STYLEABLE_102 = {
            16842931, 16842964, 16842973, 16843039, 2130968700, 2130968977, 2130968978, 2130968996,
            2130969006, 2130969134, 2130969187, 2130969189, 2130969191, 2130969192, 2130969193, 2130969194,
            2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
            2130969210, 2130969212, 2130969214, 2130969215, 2130969387, 2130969565, 2130969573, 2130969638,
            2130969639, 2130969640, 2130969641, 2130969807
    };
    /**
     * The set has 8 × 4 + 4 = 36 ids at positions 0 to 35. Positions 0 (16842931), 29 (2130969565)
     * and 30 (2130969573) have no constant.
     */
    public final static int STYLEABLE_102_INDEX_1 = 1;
    /**
     * Index 2 reads 16842973.
     */
    public final static int STYLEABLE_102_INDEX_2 = 2;
    public final static int STYLEABLE_102_INDEX_3 = 3;
    public final static int STYLEABLE_102_INDEX_4 = 4;
    public final static int STYLEABLE_102_INDEX_5 = 5;
    public final static int STYLEABLE_102_INDEX_6 = 6;
    public final static int STYLEABLE_102_INDEX_7 = 7;
    /**
     * Index 8 reads 2130969006.
     */
    public final static int STYLEABLE_102_INDEX_8 = 8;
    public final static int STYLEABLE_102_INDEX_9 = 9;
    public final static int STYLEABLE_102_INDEX_10 = 10;
    public final static int STYLEABLE_102_INDEX_11 = 11;
    public final static int STYLEABLE_102_INDEX_12 = 12;
    public final static int STYLEABLE_102_INDEX_13 = 13;
    public final static int STYLEABLE_102_INDEX_14 = 14;
    public final static int STYLEABLE_102_INDEX_15 = 15;
    public final static int STYLEABLE_102_INDEX_16 = 16;
    public final static int STYLEABLE_102_INDEX_17 = 17;
    public final static int STYLEABLE_102_INDEX_18 = 18;
    public final static int STYLEABLE_102_INDEX_19 = 19;
    public final static int STYLEABLE_102_INDEX_20 = 20;
    public final static int STYLEABLE_102_INDEX_21 = 21;
    public final static int STYLEABLE_102_INDEX_22 = 22;
    public final static int STYLEABLE_102_INDEX_23 = 23;
    public final static int STYLEABLE_102_INDEX_24 = 24;
    public final static int STYLEABLE_102_INDEX_25 = 25;
    public final static int STYLEABLE_102_INDEX_26 = 26;
    public final static int STYLEABLE_102_INDEX_27 = 27;
    /**
     * Index 28 reads 2130969387, the last id before the two unnamed positions.
     */
    public final static int STYLEABLE_102_INDEX_28 = 28;
    /**
     * The numbering jumps from 28 to 31 because positions 29 and 30 have no constant.
     */
    public final static int STYLEABLE_102_INDEX_31 = 31;
    public final static int STYLEABLE_102_INDEX_32 = 32;
    public final static int STYLEABLE_102_INDEX_33 = 33;
    public final static int STYLEABLE_102_INDEX_34 = 34;
    /**
     * Index 35 reads 2130969807, the last id in the set.
     */
    public final static int STYLEABLE_102_INDEX_35 = 35;

    /**
     * Two ids, no constants.
     */
    public final static int[] STYLEABLE_103 = { 2130968799, 2130969685 };

    /**
     * Rows of 8, 8 and 3 give 19 ids, none named.
     */
    public final static int[] STYLEABLE_104 = {
            2130968640, 2130968982, 2130968983, 2130968984, 2130969302, 2130969376, 2130969384, 2130969447,
            2130969467, 2130969479, 2130969546, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611,
            2130969808, 2130969809, 2130969810
    };

    /**
     * Three ids, none named.
     */
    public final static int[] STYLEABLE_105 = { 16843126, 16843465, 2130969480 };

    /**
     * One id, no constant.
     */
    public final static int[] STYLEABLE_106 = { 2130969623 };

    /**
     * Five ids, none named.
     */
    public final static int[] STYLEABLE_107 = { 16842972, 16843551, 2130969269, 2130969442, 2130969847 };

    /**
     * One id, named at 0 below.
     */
    public final static int[] STYLEABLE_108 = { 2130969357 };
    public final static int STYLEABLE_108_INDEX_0 = 0;

    /**
     * Two ids, no constants.
     */
    public final static int[] STYLEABLE_109 = { 2130969393, 2130969839 };

    /**
     * Two ids, no constants.
     */
    public final static int[] STYLEABLE_110 = { 2130969482, 2130969489 };

    /**
     * 2130969061 to 2130969065 at positions 3 to 7 are consecutive ids.
     */
    public final static int[] STYLEABLE_111 = {
            16842948, 16842987, 16842993, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
            2130969229, 2130969544, 2130969602, 2130969613
    };
    /**
     * The set has 12 ids, but only position 0 (16842948) has a constant.
     */
    public final static int STYLEABLE_111_INDEX_0 = 0;

    public final static int[] STYLEABLE_112 = { 2130969181 };
    public final static int STYLEABLE_112_INDEX_0 = 0;

    public final static int[] STYLEABLE_113 = { 2130968689 };
    public final static int STYLEABLE_113_INDEX_0 = 0;

    /**
     * Thirteen ids, none named. 16842804, 16843087 and 16843088 sit here at 0, 1 and 2, but at 0,
     * 3 and 4 in STYLEABLE_115.
     */
    public final static int[] STYLEABLE_114 = {
            16842804, 16843087, 16843088, 2130968659, 2130968963, 2130968965, 2130969006, 2130969114,
            2130969142, 2130969463, 2130969635, 2130969636, 2130969782
    };

    /**
     * Rows of 9, 8, 8 and 4 give 29 ids, none named.
     */
    public final static int[] STYLEABLE_115 = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629, 2130968630,
            2130968642, 2130968649, 2130968659, 2130968804, 2130968897, 2130968964, 2130969119, 2130969134,
            2130969142, 2130969162, 2130969226, 2130969526, 2130969527, 2130969555, 2130969556, 2130969557,
            2130969642, 2130969651, 2130969837, 2130969848
    };

    /**
     * The ids run from 2130968926 to 2130968936 but skip 2130968931. From position 5 on, a
     * position is therefore not the id minus 2130968926: position 5 holds 2130968932.
     */
    public final static int[] STYLEABLE_116 = {
            2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968932, 2130968933, 2130968934,
            2130968935, 2130968936
    };
    /**
     * The set has 10 ids, and 0 to 9 cover every position.
     */
    public final static int STYLEABLE_116_INDEX_0 = 0;
    public final static int STYLEABLE_116_INDEX_1 = 1;
    public final static int STYLEABLE_116_INDEX_2 = 2;
    public final static int STYLEABLE_116_INDEX_3 = 3;
    public final static int STYLEABLE_116_INDEX_4 = 4;
    public final static int STYLEABLE_116_INDEX_5 = 5;
    public final static int STYLEABLE_116_INDEX_6 = 6;
    public final static int STYLEABLE_116_INDEX_7 = 7;
    public final static int STYLEABLE_116_INDEX_8 = 8;
    /**
     * Index 9 reads 2130968936, the last id in the set.
     */
    public final static int STYLEABLE_116_INDEX_9 = 9;

    /**
     * Eleven ids, none named.
     */
    public final static int[] STYLEABLE_117 = {
            2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130969565,
            2130969573, 2130969635, 2130969636
    };

    /**
     * Positions 6 and 7 hold 2130969565 and 2130969573, the pair that STYLEABLE_84 names at 0 and
     * 1.
     */
    public final static int[] STYLEABLE_118 = {
            16843039, 16843040, 16843840, 2130968659, 2130968684, 2130968925, 2130969565, 2130969573
    };
    /**
     * The set has 8 ids, and only positions 2 to 6 have constants. Positions 0, 1 and 7 are not
     * named.
     */
    public final static int STYLEABLE_118_INDEX_2 = 2;
    public final static int STYLEABLE_118_INDEX_3 = 3;
    public final static int STYLEABLE_118_INDEX_4 = 4;
    public final static int STYLEABLE_118_INDEX_5 = 5;
    /**
     * Index 6 reads 2130969565. Its neighbour 2130969573 at position 7 has no constant.
     */
    public final static int STYLEABLE_118_INDEX_6 = 6;

    /**
     * Rows of 9, 8, 8 and 5 give 30 ids, none named.
     */
    public final static int[] STYLEABLE_119 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969132, 2130969133, 2130969220, 2130969221,
            2130969394, 2130969756, 2130969757, 2130969758, 2130969763, 2130969764, 2130969765, 2130969769,
            2130969770, 2130969771, 2130969772, 2130969773, 2130969777, 2130969778, 2130969779, 2130969812,
            2130969813, 2130969814, 2130969819, 2130969820, 2130969821
    };

    /**
     * Three consecutive ids, none named.
     */
    public final static int[] STYLEABLE_120 = { 2130969599, 2130969600, 2130969601 };

    /**
     * Positions 8 and 9 hold 2130969565 and 2130969573, and both are named here, unlike in
     * STYLEABLE_75, STYLEABLE_102 and STYLEABLE_133.
     */
    public final static int[] STYLEABLE_121 = {
            16843039, 2130968612, 2130968632, 2130968656, 2130968659, 2130968660, 2130969006, 2130969377,
            2130969565, 2130969573
    };
    /**
     * The set has 10 ids, and 0 to 9 cover every position.
     */
    public final static int STYLEABLE_121_INDEX_0 = 0;
    public final static int STYLEABLE_121_INDEX_1 = 1;
    public final static int STYLEABLE_121_INDEX_2 = 2;
    public final static int STYLEABLE_121_INDEX_3 = 3;
    public final static int STYLEABLE_121_INDEX_4 = 4;
    public final static int STYLEABLE_121_INDEX_5 = 5;
    /**
     * Index 6 reads 2130969006.
     */
    public final static int STYLEABLE_121_INDEX_6 = 6;
    public final static int STYLEABLE_121_INDEX_7 = 7;
    public final static int STYLEABLE_121_INDEX_8 = 8;
    public final static int STYLEABLE_121_INDEX_9 = 9;

    /**
     * Five ids, none named.
     */
    public final static int[] STYLEABLE_122 = { 16842930, 16843126, 16843131, 16843362, 2130969514 };

    /**
     * Two ids, none named. 2130968905 at position 1 is position 0 of STYLEABLE_139.
     */
    public final static int[] STYLEABLE_123 = { 16842960, 2130968905 };

    /**
     * Same contents as STYLEABLE_8. Keep them in step by hand if both are meant to match.
     */
    public final static int[] STYLEABLE_124 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * This id is also at position 1 of STYLEABLE_9 and at position 0 of STYLEABLE_10, so its index
     * depends on which set was used to read it.
     */
    public final static int[] STYLEABLE_125 = { 16843161 };

    /**
     * One id, no constant.
     */
    public final static int[] STYLEABLE_126 = { 2130968966 };

    /**
     * Fourteen ids, none named.
     */
    public final static int[] STYLEABLE_127 = {
            16843044, 16843045, 16843074, 2130969585, 2130969606, 2130969652, 2130969653, 2130969655,
            2130969766, 2130969767, 2130969768, 2130969811, 2130969823, 2130969824
    };

    /**
     * One id, no constant. 2130969838 is also position 10 of STYLEABLE_80 and position 1 of
     * STYLEABLE_83.
     */
    public final static int[] STYLEABLE_128 = { 2130969838 };

    /**
     * Three ids, all named below.
     */
    public final static int[] STYLEABLE_129 = { 16842754, 16842994, 16843087 };
    public final static int STYLEABLE_129_INDEX_0 = 0;
    public final static int STYLEABLE_129_INDEX_1 = 1;
    public final static int STYLEABLE_129_INDEX_2 = 2;

    /**
     * The ids run from 2130969656 to 2130969684 but skip 2130969678 and 2130969681. So position 22
     * holds 2130969679 and position 24 holds 2130969682.
     */
    public final static int[] STYLEABLE_130 = {
            2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663,
            2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671,
            2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969679, 2130969680,
            2130969682, 2130969683, 2130969684
    };
    /**
     * The set has 8 + 8 + 8 + 3 = 27 ids, so 0 to 26 cover every position.
     */
    public final static int STYLEABLE_130_INDEX_0 = 0;
    public final static int STYLEABLE_130_INDEX_1 = 1;
    public final static int STYLEABLE_130_INDEX_2 = 2;
    public final static int STYLEABLE_130_INDEX_3 = 3;
    public final static int STYLEABLE_130_INDEX_4 = 4;
    public final static int STYLEABLE_130_INDEX_5 = 5;
    public final static int STYLEABLE_130_INDEX_6 = 6;
    public final static int STYLEABLE_130_INDEX_7 = 7;
    public final static int STYLEABLE_130_INDEX_8 = 8;
    public final static int STYLEABLE_130_INDEX_9 = 9;
    public final static int STYLEABLE_130_INDEX_10 = 10;
    public final static int STYLEABLE_130_INDEX_11 = 11;
    public final static int STYLEABLE_130_INDEX_12 = 12;
    public final static int STYLEABLE_130_INDEX_13 = 13;
    public final static int STYLEABLE_130_INDEX_14 = 14;
    public final static int STYLEABLE_130_INDEX_15 = 15;
    public final static int STYLEABLE_130_INDEX_16 = 16;
    public final static int STYLEABLE_130_INDEX_17 = 17;
    public final static int STYLEABLE_130_INDEX_18 = 18;
    public final static int STYLEABLE_130_INDEX_19 = 19;
    public final static int STYLEABLE_130_INDEX_20 = 20;
    public final static int STYLEABLE_130_INDEX_21 = 21;
    /**
     * Index 22 reads 2130969679, the first id after the gap at 2130969678.
     */
    public final static int STYLEABLE_130_INDEX_22 = 22;
    public final static int STYLEABLE_130_INDEX_23 = 23;
    public final static int STYLEABLE_130_INDEX_24 = 24;
    public final static int STYLEABLE_130_INDEX_25 = 25;
    public final static int STYLEABLE_130_INDEX_26 = 26;

    /**
     * 16842904 at position 3 sits at 2 in STYLEABLE_30, where it has no name, and at 1 in
     * STYLEABLE_136.
     */
    public final static int[] STYLEABLE_131 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969102, 2130969111, 2130969689, 2130969744
    };
    /**
     * The set has 9 + 7 = 16 ids at positions 0 to 15. Positions 11, 13 and 15 have no constant.
     */
    public final static int STYLEABLE_131_INDEX_0 = 0;
    public final static int STYLEABLE_131_INDEX_1 = 1;
    public final static int STYLEABLE_131_INDEX_2 = 2;
    public final static int STYLEABLE_131_INDEX_3 = 3;
    public final static int STYLEABLE_131_INDEX_4 = 4;
    public final static int STYLEABLE_131_INDEX_5 = 5;
    public final static int STYLEABLE_131_INDEX_6 = 6;
    public final static int STYLEABLE_131_INDEX_7 = 7;
    public final static int STYLEABLE_131_INDEX_8 = 8;
    public final static int STYLEABLE_131_INDEX_9 = 9;
    /**
     * Index 10 reads 16843692.
     */
    public final static int STYLEABLE_131_INDEX_10 = 10;
    /**
     * The numbering jumps from 10 to 12 because position 11 has no constant.
     */
    public final static int STYLEABLE_131_INDEX_12 = 12;
    /**
     * The numbering jumps from 12 to 14, and it ends at 14 although the last position is 15.
     */
    public final static int STYLEABLE_131_INDEX_14 = 14;

    /**
     * One id, named at 0 below.
     */
    public final static int[] STYLEABLE_132 = { 2130969739 };
    public final static int STYLEABLE_132_INDEX_0 = 0;

    /**
     * 2130968705 to 2130968715 at positions 7 to 17 are eleven consecutive ids.
     */
    public final static int[] STYLEABLE_133 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968705, 2130968706,
            2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714,
            2130968715, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968945,
            2130968946, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018,
            2130969019, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969031,
            2130969032, 2130969035, 2130969136, 2130969137, 2130969138, 2130969139, 2130969145, 2130969146,
            2130969147, 2130969148, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969507,
            2130969508, 2130969509, 2130969516, 2130969517, 2130969518, 2130969565, 2130969573, 2130969615,
            2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969648, 2130969649,
            2130969650
    };
    /**
     * The set has 9 + 8 × 8 + 1 = 74 ids at positions 0 to 73. Positions 62 (2130969565) and 63
     * (2130969573) have no constant.
     */
    public final static int STYLEABLE_133_INDEX_0 = 0;
    public final static int STYLEABLE_133_INDEX_1 = 1;
    public final static int STYLEABLE_133_INDEX_2 = 2;
    public final static int STYLEABLE_133_INDEX_3 = 3;
    public final static int STYLEABLE_133_INDEX_4 = 4;
    public final static int STYLEABLE_133_INDEX_5 = 5;
    public final static int STYLEABLE_133_INDEX_6 = 6;
    public final static int STYLEABLE_133_INDEX_7 = 7;
    public final static int STYLEABLE_133_INDEX_8 = 8;
    public final static int STYLEABLE_133_INDEX_9 = 9;
    public final static int STYLEABLE_133_INDEX_10 = 10;
    public final static int STYLEABLE_133_INDEX_11 = 11;
    public final static int STYLEABLE_133_INDEX_12 = 12;
    public final static int STYLEABLE_133_INDEX_13 = 13;
    public final static int STYLEABLE_133_INDEX_14 = 14;
    public final static int STYLEABLE_133_INDEX_15 = 15;
    public final static int STYLEABLE_133_INDEX_16 = 16;
    public final static int STYLEABLE_133_INDEX_17 = 17;
    /**
     * Index 18 reads 2130968937, the first id after that consecutive run.
     */
    public final static int STYLEABLE_133_INDEX_18 = 18;
    public final static int STYLEABLE_133_INDEX_19 = 19;
    public final static int STYLEABLE_133_INDEX_20 = 20;
    public final static int STYLEABLE_133_INDEX_21 = 21;
    public final static int STYLEABLE_133_INDEX_22 = 22;
    public final static int STYLEABLE_133_INDEX_23 = 23;
    public final static int STYLEABLE_133_INDEX_24 = 24;
    public final static int STYLEABLE_133_INDEX_25 = 25;
    public final static int STYLEABLE_133_INDEX_26 = 26;
    public final static int STYLEABLE_133_INDEX_27 = 27;
    public final static int STYLEABLE_133_INDEX_28 = 28;
    public final static int STYLEABLE_133_INDEX_29 = 29;
    public final static int STYLEABLE_133_INDEX_30 = 30;
    public final static int STYLEABLE_133_INDEX_31 = 31;
    public final static int STYLEABLE_133_INDEX_32 = 32;
    public final static int STYLEABLE_133_INDEX_33 = 33;
    public final static int STYLEABLE_133_INDEX_34 = 34;
    public final static int STYLEABLE_133_INDEX_35 = 35;
    public final static int STYLEABLE_133_INDEX_36 = 36;
    public final static int STYLEABLE_133_INDEX_37 = 37;
    public final static int STYLEABLE_133_INDEX_38 = 38;
    public final static int STYLEABLE_133_INDEX_39 = 39;
    public final static int STYLEABLE_133_INDEX_40 = 40;
    public final static int STYLEABLE_133_INDEX_41 = 41;
    public final static int STYLEABLE_133_INDEX_42 = 42;
    public final static int STYLEABLE_133_INDEX_43 = 43;
    public final static int STYLEABLE_133_INDEX_44 = 44;
    public final static int STYLEABLE_133_INDEX_45 = 45;
    public final static int STYLEABLE_133_INDEX_46 = 46;
    public final static int STYLEABLE_133_INDEX_47 = 47;
    public final static int STYLEABLE_133_INDEX_48 = 48;
    public final static int STYLEABLE_133_INDEX_49 = 49;
    public final static int STYLEABLE_133_INDEX_50 = 50;
    public final static int STYLEABLE_133_INDEX_51 = 51;
    public final static int STYLEABLE_133_INDEX_52 = 52;
    public final static int STYLEABLE_133_INDEX_53 = 53;
    public final static int STYLEABLE_133_INDEX_54 = 54;
    public final static int STYLEABLE_133_INDEX_55 = 55;
    public final static int STYLEABLE_133_INDEX_56 = 56;
    public final static int STYLEABLE_133_INDEX_57 = 57;
    public final static int STYLEABLE_133_INDEX_58 = 58;
    public final static int STYLEABLE_133_INDEX_59 = 59;
    public final static int STYLEABLE_133_INDEX_60 = 60;
    /**
     * Index 61 reads 2130969518, the last id before the unnamed pair.
     */
    public final static int STYLEABLE_133_INDEX_61 = 61;
    /**
     * The numbering jumps from 61 to 64 because positions 62 and 63 have no constant.
     */
    public final static int STYLEABLE_133_INDEX_64 = 64;
    public final static int STYLEABLE_133_INDEX_65 = 65;
    public final static int STYLEABLE_133_INDEX_66 = 66;
    public final static int STYLEABLE_133_INDEX_67 = 67;
    public final static int STYLEABLE_133_INDEX_68 = 68;
    public final static int STYLEABLE_133_INDEX_69 = 69;
    public final static int STYLEABLE_133_INDEX_70 = 70;
    public final static int STYLEABLE_133_INDEX_71 = 71;
    public final static int STYLEABLE_133_INDEX_72 = 72;
    /**
     * Index 73 reads 2130969650, the last id in the set.
     */
    public final static int STYLEABLE_133_INDEX_73 = 73;

    /**
     * Three ids, all named. 16842804 at position 0 also opens STYLEABLE_17 and STYLEABLE_87.
     */
    public final static int[] STYLEABLE_134 = { 16842804, 2130969020, 2130969021 };
    public final static int STYLEABLE_134_INDEX_0 = 0;
    public final static int STYLEABLE_134_INDEX_1 = 1;
    public final static int STYLEABLE_134_INDEX_2 = 2;

    /**
     * Rows of 8, 8, 8 and 6 give 30 ids, none named.
     */
    public final static int[] STYLEABLE_135 = {
            16842927, 16843072, 2130968723, 2130968812, 2130968813, 2130968908, 2130968909, 2130968910,
            2130968911, 2130968912, 2130968913, 2130969321, 2130969323, 2130969378, 2130969387, 2130969461,
            2130969462, 2130969514, 2130969643, 2130969645, 2130969646, 2130969783, 2130969787, 2130969788,
            2130969789, 2130969790, 2130969791, 2130969792, 2130969794, 2130969795
    };

    /**
     * Nine ids, none named.
     */
    public final static int[] STYLEABLE_136 = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659, 2130969582
    };

    /**
     * Twelve ids, none named. Positions 0 to 10 hold the ids at positions 1 to 11 of STYLEABLE_62,
     * so each of them sits one place earlier here.
     */
    public final static int[] STYLEABLE_137 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969825
    };

    /**
     * Eleven ids, none named.
     */
    public final static int[] STYLEABLE_138 = {
            16842960, 2130968648, 2130968901, 2130968902, 2130969001, 2130969228, 2130969439, 2130969499,
            2130969614, 2130969826, 2130969828
    };

    /**
     * Five ids, none named.
     */
    public final static int[] STYLEABLE_139 = { 2130968905, 2130969539, 2130969540, 2130969541, 2130969542 };

    /**
     * Five ids, none named.
     */
    public final static int[] STYLEABLE_140 = { 16842752, 16842970, 2130969484, 2130969487, 2130969754 };

    /**
     * Three ids, none named.
     */
    public final static int[] STYLEABLE_141 = { 16842964, 2130968659, 2130968660 };

    /**
     * One id, 16842948, with no constant. It is position 0 of STYLEABLE_39, STYLEABLE_40,
     * STYLEABLE_42, STYLEABLE_67 and STYLEABLE_111.
     */
    public final static int[] STYLEABLE_142 = { 16842948 };

    /**
     * Three ids, none named. 16842994 at position 1 is also position 1 of STYLEABLE_129.
     */
    public final static int[] STYLEABLE_143 = { 16842960, 16842994, 16842995 };

}
