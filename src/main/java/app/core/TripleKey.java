package app.core;

public final class TripleKey implements KeyContract {
    public final TagKind kind;
    public final String tag;
    public final String name;

    public TripleKey(String name, TagKind tagKind, String tag) {
        this.name = name;
        this.kind = tagKind;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleKey)) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) obj;
        // Equality compares name, kind by identity, and tag. hashCode combines the same three
        // fields, so equal keys hash alike.
        return ComposeHelpers2.equalsNullable(this.name, tripleKey.name) && this.kind == tripleKey.kind && ComposeHelpers2.equalsNullable(this.tag, tripleKey.tag);
    }

    @Override
    public final int hashCode() {
        String str = this.tag;
        // tag may be null and then contributes 0. name and kind are dereferenced, so they must be
        // non-null here.
        return (this.kind.hashCode() + (this.name.hashCode() * 31)) * 31 + (str == null ? 0 : str.hashCode());
    }
}
