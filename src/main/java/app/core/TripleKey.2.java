package app.core;

public final class TripleKey {
    public final String first;
    public final String second;
    public final String third;

    public TripleKey(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override public final boolean equals(Object o) {
        return this == o || (o instanceof TripleKey
                && ComposeHelpers2.equalsNullable(this.first, ((TripleKey) o).first)
                && ComposeHelpers2.equalsNullable(this.second, ((TripleKey) o).second)
                && ComposeHelpers2.equalsNullable(this.third, ((TripleKey) o).third));
    }

    /**
     * Hashing needs all three parts non-null, while equals accepts nulls; the second part is
     * folded in through mixHash.
     */
    @Override public final int hashCode() {
        int h = this.first.hashCode() * 31;
        int mixed = HashHelpers.mixHash(this.second, h, 31);
        return this.third.hashCode() + mixed;
    }
}
