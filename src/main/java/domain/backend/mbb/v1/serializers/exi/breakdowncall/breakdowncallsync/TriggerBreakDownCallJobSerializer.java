/*
 * Serializes the trigger-breakdown-call-job message by delegating its required job content to
 * TriggerBreakdownCallJobTypeSerializer. It creates a nested context with the
 * triggerBreakdownCallJob namespace values, the caller's writer and the caller's element name.
 * This wrapper writes nothing itself. Unlike its sibling wrappers, it offers no data-format
 * method.
 */
package domain.backend.mbb.v1.serializers.exi.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.TriggerBreakDownCallJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobTypeSerializer;

public class TriggerBreakDownCallJobSerializer implements IModelSerializer {
    
    private TriggerBreakDownCallJob model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (TriggerBreakDownCallJob) context.model;
        String currentNamespace = "http://www.vw.com/mbb/triggerBreakdownCallJob";
        String currentNamespacePrefix = "triggerBreakdownCallJob";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                          null,//This is NOT a list
                                                                          "triggerBreakdownCallJob",
                                                                          "http://www.vw.com/mbb/triggerBreakdownCallJob",
                                                                          context.name);
        IModelSerializer serializer;
        // The delegate writes the whole element, so the caller's chosen name ends up on the job
        // element. A missing job stops serialization with an exception and no output.
        if(model.hasTriggerBreakdownCallJob()) {
            serializer = new TriggerBreakdownCallJobTypeSerializer();
            nextContext.model = model.getTriggerBreakdownCallJob();
            serializer.serialize(nextContext);
        } else {
            throw new SerializerException("Missing required Element triggerBreakdownCallJob");
        }
        return null;
    }
}
