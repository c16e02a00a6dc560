/*
 * Checks that totalHeight splits into layers of equal height greater than 1. It then builds one ur
 * of that layer height, and a signer from the ur's parameters plus the full height and layer
 * count.
 */
package app.security;

public final class MultiLayerTree {
    public final int totalHeight;
    public final int layers;
    public final ur tree;
    final sp_2 signer;

    public MultiLayerTree(int totalHeight, int layers, k8_2 parameters) {
        this.totalHeight = totalHeight;
        this.layers = layers;
        if (totalHeight < 2) {
            throw new IllegalArgumentException("totalHeight must be > 1");
        }
        if (totalHeight % layers != 0) {
            throw new IllegalArgumentException("layers must divide totalHeight without remainder");
        }
        // Example: totalHeight 20 and layers 4 give a layer height of 5, while layers 20 gives 1
        // and is rejected. A layers value of zero makes the modulo above throw
        // ArithmeticException.
        int layerHeight = totalHeight / layers;
        if (layerHeight == 1) {
            throw new IllegalArgumentException("height / layers must be greater than 1");
        }
        this.tree = new ur(layerHeight, parameters);
        String name = this.tree.b.a.b.o();
        zn_2 params = this.tree.b.a;
        this.signer = zq_2.b(name, params.c, 16, params.d, totalHeight, layers);
    }

    protected final k8_2 getParameters() {
        return this.tree.b.a.b;
    }
}
