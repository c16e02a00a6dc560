package app.util.pair;

/**
 * This is a very simple form of a tuple, which is a pair of integers
 */
public class IntPair{
    private int first;
    private int second;

    public IntPair(int first, int second){
        this.first = first;
        this.second = second;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    /**
     * A pair whose first value is -1 is never equal to any pair, itself included. Otherwise both
     * values must match.
     */
    @Override
    public boolean equals(Object obj){
        if(!(obj instanceof IntPair)){
            return false;
        }

        IntPair b = (IntPair)obj;

        if(first == -1){
            return false;//magic numberish
        }

        return b.getFirst() == first && b.getSecond() == second;
    }

    @Override
    public String toString(){
        return first + ": " + second;
    }
}
