/*
 * Writes a TriggerBreakdownCallJobType as an element that wraps one required dataMode child.
 * serialize opens the element named by the incoming context and adds an xsi:type attribute when
 * the context supplies one. It then hands the data mode to a DataModeTypeSerializer through a
 * second context that shares the same writer, and finally closes the element. The model field is
 * set only inside serialize, and I/O or encoder errors are logged and rewrapped as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.breakdowncall.triggerbreakdowncalljob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for TriggerBreakdownCallJobType
 */
public class TriggerBreakdownCallJobTypeSerializer implements IModelSerializer {
    /**
     * Overwritten by each serialize call, so concurrent calls on one instance share this field.
     */
    private TriggerBreakdownCallJobType model = null;

    
    public TriggerBreakdownCallJobTypeSerializer() {}
    
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (TriggerBreakdownCallJobType) context.model;
        
        String currentNamespace = "http://www.vendor.example/mbb/triggerBreakdownCallJob";
        String currentNamespacePrefix = "triggerBreakdownCallJob";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "triggerBreakdownCallJob", "http://www.vendor.example/mbb/triggerBreakdownCallJob", context.name);
        final Writer writer = context.writer;
        final String namespace = context.namespace;
        final String nextNamespace = nextContext.namespace;
        
        try
        {
            writer.writeStartElement(namespace, context.name);

			// write xsi:type meta data if exits
			if (context.xsiType != null) {
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// For an xsiType of "Foo", the attribute value becomes "{" plus the job namespace
				// plus "}Foo".
				writer.write("{" + "http://www.vendor.example/mbb/triggerBreakdownCallJob" + "}" + context.xsiType);
			}

            // A missing data mode stops the call before the end element is written, so nothing
            // after the start tag and the optional attribute reaches the writer from this call.
            if (!model.hasDataMode()) {
                throw new SerializerException("Missing required Element dataMode");
            } else {
                IModelSerializer serializer = new DataModeTypeSerializer();
                nextContext.model = model.getDataMode();
                nextContext.name = "dataMode";

                serializer.serialize(nextContext);
            }
               
            writer.writeEndElement();
            
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException  e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }
}
