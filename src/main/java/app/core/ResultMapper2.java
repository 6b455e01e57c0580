/*
 * A one-argument Kotlin function whose behaviour is picked by caseId. With 0 it builds a
 * ComponentFactory from the incoming SelectionState2 and the owner's clock, logger and network;
 * with any other value it builds an UpdateState from the owner's store pair.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

public final class ResultMapper2 extends Lambda implements Function1 {
    public final int caseId;
    public final PipelineFactory owner;

    public ResultMapper2(PipelineFactory pipelineFactory, int i) {
        // super(1) declares arity one, matching Function1.
        super(1);
        this.caseId = i;
        this.owner = pipelineFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return new ComponentFactory((SelectionState2) obj, this.owner.clock, this.owner.logger, this.owner.network);
            default:
                Bundle bundle = (Bundle) obj;
                PipelineStore pipelineStore = this.owner.store;
                return new UpdateState(pipelineStore.first, pipelineStore.second);
        }
    }
}
