/*
 * Lazily computes one member or class list for a ClassDataHolder, chosen by kind. Kinds 0 to 3
 * concatenate two of the holder's lazily evaluated member collections. Kind 4 wraps the holder's
 * session descriptor, kind 5 turns the class declarations found in the session's member scope into
 * JavaClassRef values, and any other kind does the same for the session's subclasses.
 */
package app.core;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ClassMembersLambda implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 5 falls to the subclass branch.
     */
    public final int kind;
    public final ClassDataHolder owner;

    public ClassMembersLambda(ClassDataHolder owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ClassDataHolder data = this.owner;
                data.getClass();
                KProperty[] properties = ClassDataHolder.PROPERTIES;
                KProperty property = properties[9];
                Collection collection = (Collection) data.declaredMembers.invoke();
                KProperty property2 = properties[11];
                // Inherited members come first and declared members follow, because plus appends
                // its second argument after the first.
                return CollectionsKt.plus((Iterable) (Collection) data.inheritedMembers.invoke(), collection);
            }
            case 1: {
                ClassDataHolder data = this.owner;
                data.getClass();
                KProperty[] properties = ClassDataHolder.PROPERTIES;
                KProperty property = properties[10];
                Collection collection = (Collection) data.declaredStaticMembers.invoke();
                KProperty property2 = properties[12];
                // Inherited static members come first, then declared static members.
                return CollectionsKt.plus((Iterable) (Collection) data.inheritedStaticMembers.invoke(), collection);
            }
            case 2: {
                ClassDataHolder data = this.owner;
                data.getClass();
                KProperty[] properties = ClassDataHolder.PROPERTIES;
                KProperty property = properties[9];
                Collection collection = (Collection) data.declaredMembers.invoke();
                KProperty property2 = properties[10];
                // Declared static members come first, then declared non-static members.
                return CollectionsKt.plus((Iterable) (Collection) data.declaredStaticMembers.invoke(), collection);
            }
            case 3: {
                ClassDataHolder data = this.owner;
                data.getClass();
                KProperty[] properties = ClassDataHolder.PROPERTIES;
                KProperty property = properties[13];
                Collection collection = (Collection) data.allMembers.invoke();
                KProperty property2 = properties[14];
                // All static members come first, then all non-static members.
                return CollectionsKt.plus((Iterable) (Collection) data.allStaticMembers.invoke(), collection);
            }
            case 4:
                return ReflectionUtils.wrapDescriptor(this.owner.session());
            case 5: {
                Iterable iterable = (Iterable) ScopeUtils.collect(this.owner.session().memberScope(), null, 3);
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Hidden declarations are dropped before any mapping.
                    if (!ClassIdUtils.isHidden((Declaration) next)) {
                        arrayList.add(next);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Declaration declaration = (Declaration) it2.next();
                    // Only class declarations that resolve to a Java class are kept; anything else
                    // is skipped rather than stored as null.
                    ClassDeclaration classDeclaration = declaration instanceof ClassDeclaration ? (ClassDeclaration) declaration : null;
                    Class javaClass = classDeclaration != null ? ReflectionUtils.javaClassOf(classDeclaration) : null;
                    JavaClassRef classRef = javaClass != null ? new JavaClassRef(javaClass) : null;
                    if (classRef != null) {
                        arrayList2.add(classRef);
                    }
                }
                return arrayList2;
            }
            default: {
                Iterable iterable = (Iterable) this.owner.session().subclasses();
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ClassDeclaration classDeclaration = (ClassDeclaration) it.next();
                    // Subclasses without a Java class are skipped, so the returned list can be
                    // shorter than the subclass list.
                    Class javaClass = ReflectionUtils.javaClassOf(classDeclaration);
                    JavaClassRef classRef = javaClass != null ? new JavaClassRef(javaClass) : null;
                    if (classRef != null) {
                        arrayList.add(classRef);
                    }
                }
                return arrayList;
            }
        }
    }
}
