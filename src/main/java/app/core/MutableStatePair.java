package app.core;

public final class MutableStatePair {
    public final StateCell isLoading = CommonUtilsKt.createState(Boolean.FALSE);
    public final StateCell first;
    public final StateCell second;

    /**
     * Both cells start with the same initial value. isLoading always starts false.
     */
    public MutableStatePair(Object obj) {
        this.first = CommonUtilsKt.createState(obj);
        this.second = CommonUtilsKt.createState(obj);
    }
}
