/*
 * Gathers shared constants: consecutive int codes from 0 to 34, one per name, plus two version
 * strings, a version prefix and four short reply words.
 */
package pk.com.obbemex.messages;

public class AppGlobal
{
  /**
   * The codes run consecutively from 0, and nothing here stops two names from sharing a value, so
   * a new code has to take the next free number, 35.
   */
  public static final int OTHER = 0;
  public static final int KASB = 1;
  public static final int MTM = 2;
  public static final int ELIXIR = 3;
  public static final int GLOBAL = 4;
  public static final int INVEST_FIN = 5;
  public static final int DATA_BANK = 6;
  public static final int CROSBY = 7;
  public static final int YS = 8;
  public static final int BMA = 9;
  public static final int CAL_BANK = 10;
  public static final int ECO_BANK = 11;
  public static final int ZAFAR = 12;
  public static final int IGI = 13;
  public static final int NEW_WORLD = 14;
  public static final int ATLAS = 15;
  public static final int FOUNDATION = 16;
  public static final int MSL = 17;
  public static final int IBA = 18;
  public static final int AMCAP = 19;
  public static final int INVCAP = 20;
  public static final int TRUST = 21;
  public static final int JS = 22;
  public static final int ABBASSI = 23;
  public static final int ESCORT = 24;
  public static final int UNIVERSITY = 25;
  public static final int NEXT = 26;
  public static final int DYM = 27;
  public static final int RAHAT = 28;
  public static final int ALFALAH = 29;
  public static final int ASKARI = 30;
  public static final int IMTRADE = 31;
  public static final int SHAJARPAK = 32;
  public static final int KTRADE = 33;
  public static final int UMB = 34;
  
  /**
   * VERSION and MIN_VERSION are public static but not final, so any class can reassign them at run
   * time, and other classes read their current value instead of a copy fixed at compile time.
   */
  public static String VERSION = "2.0.2_28";
  public static String MIN_VERSION = "2.0.2_28";
  /**
   * These final strings are compile-time constants, so classes that use them copy the values in
   * when they are compiled, and changing one means rebuilding those classes too.
   */
  public static final String VERSION_PREFIX = "VER:";
  public static final String OK = "OK";
  public static final String NO = "NO";
  public static final String OPTION = "OPTION";
  public static final String UPDATE = "UPDATE";
}
