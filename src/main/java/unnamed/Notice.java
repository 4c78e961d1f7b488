package unnamed;

// The payload of MessageTask's default kind: a text for the user.
public final class Notice {
    public final String text;

    public Notice(String text) {
        this.text = text;
    }
}
