package resources;

/**
 * Layout resource ids.
 */
public final class LayoutAndIdIds {

	/**
	 * Values are compile-time constants, so they are inlined into every caller. A changed value
	 * takes effect only after those callers are rebuilt.
	 */
	public static final int resourceA0 = 2131559005;
	public static final int resourceA = 2131558763;

	public static final int resourceB0 = 2131559015;
	public static final int resourceB = 2131558765;

	public static final int resourceC0 = 2131559016;
	public static final int resourceC = 2131558840;

	public static final int resourceD0 = 2131559017;
	public static final int resourceD = 2131558841;

	public static final int resourceE0 = 2131559018;
	public static final int resourceE = 2131558842;

	public static final int resourceF0 = 2131559019;
	public static final int resourceF = 2131558843;

	public static final int resourceG0 = 2131559020;
	public static final int resourceG = 2131558844;

	public static final int resourceH0 = 2131559021;
	public static final int resourceH = 2131558848;

	public static final int resourceI0 = 2131559022;
	public static final int resourceI = 2131558849;

	public static final int resourceJ0 = 2131559023;
	public static final int resourceJ = 2131558850;

	public static final int resourceK0 = 2131559024;
	public static final int resourceK = 2131558851;

	public static final int resourceL0 = 2131559025;
	public static final int resourceL = 2131558853;

	public static final int resourceM0 = 2131559026;
	public static final int resourceM = 2131558855;

	public static final int resourceN0 = 2131559027;
	public static final int resourceN = 2131558856;

	public static final int resourceO0 = 2131559028;
	public static final int resourceO = 2131558857;

	public static final int resourceP0 = 2131559029;
	public static final int resourceP = 2131558858;

	public static final int resourceQ0 = 2131559030;
	public static final int resourceQ = 2131558859;

	public static final int resourceR0 = 2131559111;
	public static final int resourceR = 2131558860;

	public static final int resourceS0 = 2131559112;
	public static final int resourceS = 2131558861;

	public static final int resourceT0 = 2131559113;
	public static final int resourceT = 2131558862;

	public static final int resourceU0 = 2131559114;
	public static final int resourceU = 2131558863;

	public static final int resourceV0 = 2131559170;
	public static final int resourceV = 2131558865;

	public static final int resourceW0 = 2131559171;
	public static final int resourceW = 2131558866;

	public static final int resourceX0 = 2131559216;
	public static final int resourceX = 2131558867;

	public static final int resourceY0 = 2131559217;
	public static final int resourceY = 2131558869;

	public static final int resourceZ0 = 2131559219;
	public static final int resourceZ = 2131558870;

	public static final int resourceLowerA0 = 2131558871;
	public static final int resourceLowerA1 = 2131559222;
	public static final int resourceLowerA = 2131558459;

	public static final int resourceLowerB0 = 2131558872;
	public static final int resourceLowerB1 = 2131559223;
	public static final int resourceLowerB = 2131558460;

	public static final int resourceLowerC0 = 2131558873;
	public static final int resourceLowerC1 = 2131559224;
	/**
	 * PageListAdapter inflates this for every row with attachToRoot false. The layout must contain
	 * a TextView with id ViewIds.itemLabel, or binding a row fails.
	 */
	public static final int resourceLowerC = 2131558461;

	public static final int resourceLowerD0 = 2131558874;
	public static final int resourceLowerD1 = 2131559225;
	public static final int resourceLowerD = 2131558499;

	public static final int resourceLowerE0 = 2131558875;
	public static final int resourceLowerE1 = 2131559226;
	public static final int resourceLowerE = 2131558500;

	public static final int resourceLowerF0 = 2131558876;
	public static final int resourceLowerF1= 2131559227;
	public static final int resourceLowerF = 2131558501;

	public static final int resourceLowerG0 = 2131558877;
	public static final int resourceLowerG1 = 2131559228;
	public static final int resourceLowerG = 2131558502;

	public static final int resourceLowerH0 = 2131558878;
	public static final int resourceLowerH1 = 2131559229;
	public static final int resourceLowerH = 2131558503;

	public static final int resourceLowerI0 = 2131558894;
	public static final int resourceLowerI1 = 2131559230;
	public static final int resourceLowerI = 2131558504;

	public static final int resourceLowerJ0 = 2131558895;
	public static final int resourceLowerJ1 = 2131559326;
	public static final int resourceLowerJ = 2131558553;

	public static final int resourceLowerK0 = 2131558902;
	public static final int resourceLowerK1 = 2131559327;
	public static final int resourceLowerK = 2131558554;

	public static final int resourceLowerL0 = 2131558906;
	public static final int resourceLowerL1 = 2131559328;
	public static final int resourceLowerL = 2131558555;

	public static final int resourceLowerM0 = 2131558912;
	public static final int resourceLowerM1 = 2131559329;
	public static final int resourceLowerM = 2131558556;

	public static final int resourceLowerN0 = 2131558935;
	public static final int resourceLowerN1= 2131559369;
	public static final int resourceLowerN = 2131558557;

	public static final int resourceLowerO0 = 2131558936;
	public static final int resourceLowerO1 = 2131559417;
	public static final int resourceLowerO = 2131558558;

	public static final int resourceLowerP0 = 2131558939;
	public static final int resourceLowerP1 = 2131559418;
	public static final int resourceLowerP = 2131558559;

	public static final int resourceLowerQ0 = 2131558940;
	public static final int resourceLowerQ1 = 2131559421;
	public static final int resourceLowerQ = 2131558560;

	public static final int resourceLowerR0 = 2131558942;
	public static final int resourceLowerR1 = 2131559437;
	public static final int resourceLowerR = 2131558561;

	public static final int resourceLowerS0 = 2131558943;
	public static final int resourceLowerS1 = 2131559441;
	public static final int resourceLowerS = 2131558562;

	public static final int resourceLowerT0 = 2131558944;
	public static final int resourceLowerT1 = 2131559503;
	public static final int resourceLowerT = 2131558563;

	public static final int resourceLowerU0 = 2131558987;
	public static final int resourceLowerU1 = 2131559506;
	public static final int resourceLowerU = 2131558564;

	public static final int resourceLowerV0 = 2131558988;
	public static final int resourceLowerV1 = 2131559507;
	public static final int resourceLowerV = 2131558570;

	public static final int resourceLowerW0 = 2131558989;
	public static final int resourceLowerW1 = 2131559508;
	public static final int resourceLowerW = 2131558571;

	public static final int resourceLowerX0 = 2131558997;
	public static final int resourceLowerX1 = 2131559509;
	public static final int resourceLowerX = 2131558697;

	/**
	 * From here on the letters have no 1 variant, only the 0 and plain constants.
	 */
	public static final int resourceLowerY0 = 2131558998;
	public static final int resourceLowerY = 2131558722;

	public static final int resourceLowerZ0 = 2131559000;
	public static final int resourceLowerZ = 2131558762;
}
