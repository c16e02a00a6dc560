// Stand-in for butterknife.Unbinder (ships as AAR / not served as a jar).
package butterknife;

public interface Unbinder {

    void unbind();

    Unbinder EMPTY = () -> { };
}
