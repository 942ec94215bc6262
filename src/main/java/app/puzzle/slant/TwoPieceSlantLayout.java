/*
 * f makes one n call with index 0 and fractions 0.56 and 0.44, passing HORIZONTAL for theme 0 and
 * VERTICAL for theme 1; other themes make no call.
 */
package app.puzzle.slant;

public class TwoPieceSlantLayout extends NumberSlantLayout {

    public TwoPieceSlantLayout(int theme) {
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
        }
    }

    @Override
    public int getThemeCount() {
        return 2;
    }
}
