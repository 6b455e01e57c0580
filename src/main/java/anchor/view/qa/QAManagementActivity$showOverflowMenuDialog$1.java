/*
 * Handles the option picked in the question overflow menu. DeleteQuestion opens a confirmation
 * dialog bound to the view model's current question. Every option, DeleteQuestion included, is
 * then logged as an analytics event built from the activity's base attributes. Confirming deletion
 * sets result code 1 and sends Dismiss through the view model, and the activity's navigation
 * observer turns that into finish().
 */
package anchor.view.qa;

import kotlin.collections.MapsKt;
import helpers.MParticleEventLogger;

import anchor.api.Question;

import com.mparticle.MParticle;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracking.MParticleHolder;

import maps.MapUtils;

public final class QAManagementActivity$showOverflowMenuDialog$1 extends Lambda implements Function1 {
    public final QAManagementActivity activity;

    public QAManagementActivity$showOverflowMenuDialog$1(QAManagementActivity qAManagementActivity) {
        super(1);
        this.activity = qAManagementActivity;
    }

    @Override
    public Object invoke(Object obj) {
        QAManagementDialog.Option option = (QAManagementDialog.Option) obj;
        // Only DeleteQuestion opens a dialog; every other option goes straight to logging.
        if (Intrinsics.areEqual(option, QAManagementDialog.Option.DeleteQuestion.INSTANCE)) {
            final QAManagementActivity activity = this.activity;
            Question question = activity.getViewModel().getQuestion();
            QADeleteQuestionDialog qADeleteQuestionDialog = new QADeleteQuestionDialog();
            qADeleteQuestionDialog.question = question;
            Function0 onConfirm = new Function0() {
                @Override
                public Object invoke() {
                    // QAManagementContract.parseResult maps result 1 to QAManagementResult(true);
                    // it is set before Dismiss is sent so it is in place when the activity
                    // finishes.
                    QAManagementActivity$showOverflowMenuDialog$1.this.activity.setResult(1);
                    QAManagementActivity$showOverflowMenuDialog$1.this.activity.getViewModel().navigationEvents.send(QAManagementViewModel.NavigationEvent.Dismiss.instance);
                    return Unit.INSTANCE;
                }
            };
            qADeleteQuestionDialog.onConfirm = onConfirm;
            qADeleteQuestionDialog.show(activity.getSupportFragmentManager());
        }
        // Logging happens when the option is tapped, before any confirmation. The attributes are
        // assigned at the end of the activity's onCreate, so a null map throws here.
        Map map = this.activity.baseAnalyticsAttributes;
        if (map != null) {
            Map plus = MapsKt.plus(map, new Pair("option", option.name));
            MParticle mParticle = MParticleHolder.mParticle;
            if (mParticle != null) {
                MParticleEventLogger.logEvent("qa_question_details_overflow_menu_option_tapped", MParticle.EventType.Other, plus, mParticle);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("baseAnalyticsAttributes");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
