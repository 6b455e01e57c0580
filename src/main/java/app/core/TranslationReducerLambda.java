/*
 * Update step bound to one language. Kind 0 marks that language Loading and, when the update asks
 * for a fetch, adds a FetchEffect for the model's target id. Any other kind marks it Translated
 * and returns the new model without effects.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranslationReducerLambda extends Lambda implements Function1 {
  public final Language language;
  public final int kind;

  public TranslationReducerLambda(final Language language, final int kind) {
    super(1);
    this.kind = kind;
    this.language = language;
  }

  @Override
  public final Object invoke(final Object model) {
    TranslationModel m = (TranslationModel) model;
    switch (kind) {
      case 0: {
        TranslationUpdate update =
            m.withLanguage(language, TranslationState.Loading);
        EffectList effects = new EffectList();
        if (update.shouldFetch) {
          effects.add(new FetchEffect(language, m.getTargetId()));
        }
        // The list passed to keepIfNotEmpty is empty when no fetch was needed.
        EffectList filtered = UiHelpersKt.keepIfNotEmpty(effects);
        return new NextResult(update.model, filtered);
      }
      default: {
        TranslationUpdate update =
            m.withLanguage(language, TranslationState.Translated);
        return new NextResult(update.model);
      }
    }
  }
}
