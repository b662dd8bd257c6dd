package app.labels;

/**
 * Names of the diet list's section headers (1 the active diets, 2 all diets).
 */
public final class HeaderNames {

    private HeaderNames() {
    }

    public static String nameOf(int header) {
        switch (header) {
            case 1:
                return "ACTIVE";
            case 2:
                return "ALL";
            default:
                return String.valueOf(header);
        }
    }
}
