package app.core;

public final class SharedStyleHolder extends BaseStyleHolder {
   /**
    * One lazy value shared by every instance. It is created once at class load from the default
    * provider.
    */
   public static final LazyValue2 sharedStyle;

   static {
      ProviderFactory5 provider = ProviderFactory5.defaultBuiltInsProvider;
      sharedStyle = new LazyValue2(provider);
   }

   public SharedStyleHolder(StyleHolderParams params) {
      super(params);
   }
}
