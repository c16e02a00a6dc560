/*
 * Carries a single title string that is set once in the constructor.
 */
package app.event;

public final class TitleHolder {

    private String title;

    public TitleHolder(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
