/*
 * Writes one empty element for a StopWindowHeating model. The start element takes the namespace
 * and name from the caller's context, then an optional xsi:type attribute is written, and then the
 * element is closed immediately. The model is cast but no field of it is read, so the element has
 * no content. I/O and encoder errors are logged and rethrown as SerializerException that keeps the
 * original exception as cause.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.stopwindowheatingjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob.StopWindowHeating;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Class for serializing models/elements related to the data object stopWindowHeatingJob::StopWindowHeating
 */
public class StopWindowHeatingSerializer implements IModelSerializer {

    private StopWindowHeating model = null;
    
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (StopWindowHeating)context.model;
        String currentNamespace = "http://www.vw.com/mbb/stopWindowHeatingJob";
        String currentNamespacePrefix = "stopWindowHeatingJob";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "stopWindowHeatingJob", "http://www.vw.com/mbb/stopWindowHeatingJob", context.name);
        Writer writer = context.writer;
        //this is a complexType
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {
            // When MbbInternalStopWindowHeatingSerializer is the caller, this is the element name
            // handed to that wrapper.
            writer.writeStartElement(namespace, context.name);
		
            
            if (context.xsiType != null) {
                // The attribute has to follow the start element directly. The next write gives its
                // value: the job namespace in braces followed by the context's type name.
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                writer.write("{http://www.vw.com/mbb/stopWindowHeatingJob}" + context.xsiType);
            }
            writer.writeEndElement();
        }
        catch (IOException ioEx) {
            Log.e(getClass().getName(), "I/O error while writting an element", ioEx);
            // Callers only ever see SerializerException for these two failure kinds.
            throw new SerializerException(ioEx.getMessage(), ioEx);
        }
        catch (EFXException efxEx) {
            Log.e(getClass().getName(), "EXI encoder error", efxEx);
            throw new SerializerException(efxEx.getMessage(), efxEx);
        }
        return null;
                            
    }
    
}
