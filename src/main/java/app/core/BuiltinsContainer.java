/*
 * Builds one shared serializer protocol for built-in declarations and maps a class mapping's
 * package to its builtins resource path. The static block fills an extension registry with the
 * built-ins extensions, then passes that registry and the same extension fields to the superclass
 * through the constructor.
 */
package app.core;

public final class BuiltinsContainer extends SerializerExtensionProtocol {
   public static final BuiltinsContainer INSTANCE;

   static {
      // The registry is filled before the instance is created, so the protocol receives it already
      // holding the built-ins extensions.
      ExtensionRegistry registry = new ExtensionRegistry();
      BuiltInsProtoBuf.registerAllExtensions(registry);
      INSTANCE = new BuiltinsContainer(
         registry,
         BuiltInsProtoBuf.packageFqName,
         BuiltInsProtoBuf.constructorAnnotation,
         BuiltInsProtoBuf.classAnnotation,
         BuiltInsProtoBuf.functionAnnotation,
         BuiltInsProtoBuf.propertyAnnotation,
         BuiltInsProtoBuf.propertyGetterAnnotation,
         BuiltInsProtoBuf.propertySetterAnnotation,
         BuiltInsProtoBuf.enumEntryAnnotation,
         BuiltInsProtoBuf.compileTimeValue,
         BuiltInsProtoBuf.parameterAnnotation,
         BuiltInsProtoBuf.typeAnnotation
      );
   }

   public BuiltinsContainer(
      ExtensionRegistry registry,
      GeneratedExtension packageFqName,
      GeneratedExtension constructorAnnotation,
      GeneratedExtension classAnnotation,
      GeneratedExtension functionAnnotation,
      GeneratedExtension propertyAnnotation,
      GeneratedExtension propertyGetterAnnotation,
      GeneratedExtension propertySetterAnnotation,
      GeneratedExtension enumEntryAnnotation,
      GeneratedExtension compileTimeValue,
      GeneratedExtension parameterAnnotation,
      GeneratedExtension typeAnnotation
   ) {
      super(registry, packageFqName, constructorAnnotation, classAnnotation, functionAnnotation, propertyAnnotation,
         propertyGetterAnnotation, propertySetterAnnotation, enumEntryAnnotation, compileTimeValue, parameterAnnotation,
         typeAnnotation);
   }

   /**
    * Turns the package's dotted name into a slash path and appends a file named after the
    * package's short name, e.g. fqName a.b with short name b gives a/b/b.kotlin_builtins.
    */
   public static String getBuiltInsFilePath(MutableClassMapping mapping) {
      StringBuilder builder = new StringBuilder();
      ClassId packageName = mapping.packageName;
      String path = packageName.fqName.replace('.', '/');
      // For the root package the file name is fixed to default-package.kotlin_builtins, and the
      // short name is not used.
      String fileName = packageName.isRoot() ? "default-package" : packageName.shortName().asString();
      builder.append(path).append('/').append(fileName.concat(".kotlin_builtins"));
      return builder.toString();
   }
}
