package app.core;

import com.google.common.net.PercentEscaper;

public abstract class UriEncoding {
   /**
    * Shared character sets; only this one passes true to PercentEscaper.
    */
   public static final PercentEscaper UNRESERVED_CHARS = new PercentEscaper("-_.*", true);
   public static final PercentEscaper PCHAR_CHARS = new PercentEscaper("-._~!$'()*,;&=@:+", false);

   static {
      new PercentEscaper("-._~!$'()*,;&=@:+/?", false);
   }
}
