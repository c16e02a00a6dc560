// Stand-in for MPAndroidChart's Transformer (value-to-pixel matrix) under its obfuscated name q3.f_2; the
// stand-in charts draw nothing, so it holds no matrix.
package q3;

public class f_2 {
}
