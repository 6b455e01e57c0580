package app.core;

public abstract class UriEncoding {
   /**
    * Shared character sets; only this one passes true to UriCharSet.
    */
   public static final UriCharSet UNRESERVED_CHARS = new UriCharSet("-_.*", true);
   public static final UriCharSet PCHAR_CHARS = new UriCharSet("-._~!$'()*,;&=@:+", false);

   static {
      new UriCharSet("-._~!$'()*,;&=@:+/?", false);
   }
}
