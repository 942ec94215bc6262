/*
 * Chooses by theme the two n calls f makes, each with an index, HORIZONTAL or VERTICAL, and two
 * fractions summing to 1; theme values outside 0 to 5 make no call.
 */
package app.puzzle.slant;

public class SixPieceSlantLayout extends NumberSlantLayout {

    public SixPieceSlantLayout(int theme) {
        super(theme);
    }

    @Override
    public void f() {
        final e.q.a.a.b.a hor = e.q.a.a.b.a.HORIZONTAL;
        final e.q.a.a.b.a ver = e.q.a.a.b.a.VERTICAL;

        switch (theme) {
            case 0:
                // Themes 0 to 3 first pass 0.5 and 0.5 with index 0, then 0.56 and 0.44 with the
                // other direction and index 0 or 1.
                n(0, hor, 0.5f, 0.5f);
                n(0, ver, 0.56f, 0.44f);
                break;
            case 1:
                n(0, hor, 0.5f, 0.5f);
                n(1, ver, 0.56f, 0.44f);
                break;
            case 2:
                n(0, ver, 0.5f, 0.5f);
                n(0, hor, 0.56f, 0.44f);
                break;
            case 3:
                n(0, ver, 0.5f, 0.5f);
                n(1, hor, 0.56f, 0.44f);
                break;
            case 4:
                n(0, hor, 0.44f, 0.56f);
                n(0, ver, 0.56f, 0.44f);
                break;
            case 5:
                n(0, ver, 0.56f, 0.44f);
                n(1, hor, 0.44f, 0.56f);
                break;
        }
    }

    @Override
    public int getThemeCount() {
        return 6;
    }
}
