package enums;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class EnumOrdinals {
    public static int ordinalOf(Object a) { return 0; }
}
