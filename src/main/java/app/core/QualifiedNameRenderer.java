/*
 * Renders a class-like declaration's name in one of three fixed styles, chosen by the style value
 * of the shared instances. Style 0 renders the class id through the descriptor printer. Style 1
 * joins the names of the declaration and its class-like parents. Any other style builds a dotted
 * qualified name by recursing up the parents.
 */
package app.core;

import java.util.ArrayList;

public final class QualifiedNameRenderer implements Renderer {
    public static final QualifiedNameRenderer CLASS_ID = new QualifiedNameRenderer(0);
    public static final QualifiedNameRenderer NAME_CHAIN = new QualifiedNameRenderer(1);
    public static final QualifiedNameRenderer QUALIFIED_NAME = new QualifiedNameRenderer(2);
    public final int style;

    public QualifiedNameRenderer(int i) {
        this.style = i;
    }

    /**
     * The recursion climbs through class-like parents and stops at a source holder, whose class
     * key supplies the prefix. For example, prefix p and name N give p.N, while an empty or absent
     * prefix gives N alone. A SourceTypeInfo never gets a prefix.
     */
    public static String qualifiedName(ConfigProvider provider) {
        String renderName = EventFactory.escape(provider.getName());
        if (provider instanceof SourceTypeInfo) {
            return renderName;
        }
        ConfigNode parent = provider.getParent();
        String qualifiedName = null;
        if (parent instanceof ClassLikeNode) {
            qualifiedName = qualifiedName((ConfigProvider) parent);
        } else if (parent instanceof SourceHolder) {
            qualifiedName = EventFactory.escapeFqName(ClassKey.asString(((SourceHolderImpl) ((SourceHolder) parent)).source.classKey));
        }
        if (qualifiedName != null && !qualifiedName.equals("")) {
            return qualifiedName + "." + renderName;
        }
        return renderName;
    }

    @Override // app.core.Renderer
    public final String render(ConfigProvider provider, DescriptorPrinter descriptorRenderer) {
        switch (this.style) {
            case 1:
                if (provider instanceof SourceTypeInfo) {
                    return descriptorRenderer.renderName(((SourceTypeInfo) provider).getName(), false);
                }
                ArrayList arrayList = new ArrayList();
                ConfigNode node = provider;
                // The loop always takes the provider's own name first and keeps going only while
                // the parent is class-like, so the names run from innermost outward.
                do {
                    arrayList.add(node.getName());
                    node = node.getParent();
                } while (node instanceof ClassLikeNode);
                return EventFactory.escapeFqName(new NameList(arrayList));
            default:
                return qualifiedName(provider);
            case 0:
                if (provider instanceof SourceTypeInfo) {
                    return descriptorRenderer.renderName(((SourceTypeInfo) provider).getName(), false);
                }
                return descriptorRenderer.renderFqName(EventFactory.escapeFqName(ClassKey.asString(ClassKeys.getClassId(provider))));
        }
    }
}
