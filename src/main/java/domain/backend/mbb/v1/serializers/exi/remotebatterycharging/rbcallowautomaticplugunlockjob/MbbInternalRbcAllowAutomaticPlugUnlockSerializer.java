/*
 * Unwraps the outer automatic-plug-unlock container and passes its required job to
 * RbcAllowAutomaticPlugUnlockJobTypeSerializer. That serializer writes the element and its four
 * permission flags into the caller's writer under the caller's element name. A missing job throws
 * a SerializerException before any output, and exceptions raised by the child propagate to the
 * caller unchanged.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.rbcallowautomaticplugunlockjob;

import domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.MbbInternalRbcAllowAutomaticPlugUnlock;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalRbcAllowAutomaticPlugUnlockSerializer implements IModelSerializer {
    
   /**
     * The model.
     */
    private MbbInternalRbcAllowAutomaticPlugUnlock model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        model = (MbbInternalRbcAllowAutomaticPlugUnlock) context.model;
        String currentNamespace = "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob";
        String currentNamespacePrefix = "rbcAllowAutomaticPlugUnlockJob";
        // The child context switches to the job namespace, which the child uses both for the outer
        // element and for each flag element.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rbcAllowAutomaticPlugUnlockJob", "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", context.name);
        
        
        if (model.hasRbcAllowAutomaticPlugUnlockJob())
        {
            IModelSerializer serializer = new RbcAllowAutomaticPlugUnlockJobTypeSerializer();
            // This is set before the call, since the child casts context.model to
            // RbcAllowAutomaticPlugUnlockJobType.
            nextContext.model = model.getRbcAllowAutomaticPlugUnlockJob();
            serializer.serialize(nextContext);
            return null;
        }
        
        
        
        //else throw exception for missing element
        throw new SerializerException("Missing required Element rbcAllowAutomaticPlugUnlockJob");
        
    }
}
