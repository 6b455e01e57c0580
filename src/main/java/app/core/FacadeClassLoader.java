/*
 * Serves one of two lazy lookups for a class owner, depending on which constructor built it. Mode
 * 0 reads the owner's binary class and loads the named class when the header marks a multifile
 * class part; mode 1 returns the host's members for the owner's member scope. Every failure,
 * checked exceptions included, is rethrown unchanged.
 */
package app.core;
import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;

public final class FacadeClassLoader implements Function0 {
    /**
     * Set only by the constructor: the parameter order (owner, host) gives mode 0 and the order
     * (host, owner) gives mode 1.
     */
    public final int mode;
    public final FacadeOwner owner;
    public final FacadeHost host;

    public FacadeClassLoader(FacadeOwner facadeOwner, FacadeHost facadeHost) {
        this.mode = 0;
        this.owner = facadeOwner;
        this.host = facadeHost;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    {
                        FacadeOwner facadeOwner = this.owner;
                        KProperty property = FacadeOwner.PROPERTIES[0];
                        BinaryClass binaryClass = (BinaryClass) facadeOwner.binaryClass.invoke();
                        Class none = null;
                        String className;
                        if (binaryClass != null) {
                            ClassHeader header = binaryClass.header;
                            HeaderKind multifilePart = HeaderKind.MULTIFILE_CLASS_PART;
                            // Only a multifile class part header supplies a name; every other
                            // kind, or a missing binary class, leads to a null result.
                            if ((HeaderKind) header.kind == multifilePart) {
                                className = header.className;
                            } else {
                                className = null;
                            }
                        } else {
                            className = null;
                        }
                        // The name uses '/' separators and is turned into a binary class name
                        // before loading through the host's class loader, so "a/b/C" loads
                        // "a.b.C". An empty name returns null.
                        return className != null && className.length() > 0
                                ? this.host.javaClass.getClassLoader().loadClass(className.replace('/', '.'))
                                : none;
                    }
                default:
                    {
                        FacadeOwner facadeOwner = this.owner;
                        KProperty property = FacadeOwner.PROPERTIES[1];
                        ScopeHolder scope = (ScopeHolder) facadeOwner.memberScope.invoke();
                        // The member scope is fetched from the owner every time invoke runs, and
                        // the host builds the result from it.
                        return this.host.getMembers(scope, 1);
                    }
            }
        } catch (Throwable thrown) {
            // Errors such as ClassNotFoundException reach the caller as they are, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public FacadeClassLoader(FacadeHost facadeHost, FacadeOwner facadeOwner) {
        this.mode = 1;
        this.host = facadeHost;
        this.owner = facadeOwner;
    }

    // Rethrows checked exceptions such as ClassNotFoundException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
