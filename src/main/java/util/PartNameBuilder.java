package util;

/**
 * Ends a part's file name: appends the part number and the suffix to the name so far.
 */
public final class PartNameBuilder {

    public static String buildPartName(StringBuilder name, int part, String suffix) {
        return name.append(part).append(suffix).toString();
    }
}
