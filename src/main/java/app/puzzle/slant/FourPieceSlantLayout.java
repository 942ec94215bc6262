/*
 * Chooses by theme which call f makes: themes 0 and 1 pass HORIZONTAL or VERTICAL with 0.56 and
 * 0.44 to n, theme 2 calls m, theme 3 calls o, and other themes make no call.
 */
package app.puzzle.slant;

public class FourPieceSlantLayout extends NumberSlantLayout {

    public FourPieceSlantLayout(int theme) {
        super(theme);
    }

    @Override
    public void f() {
        switch (theme) {
            case 0:
                n(0, e.q.a.a.b.a.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 1:
                n(0, e.q.a.a.b.a.VERTICAL, 0.56f, 0.44f);
                break;
            case 2:
                m(0, 0.56f, 0.44f, 0.56f, 0.44f);
                break;
            case 3:
                o(0, 1, 2);
                break;
        }
    }

    @Override
    public int getThemeCount() {
        return 4;
    }
}
