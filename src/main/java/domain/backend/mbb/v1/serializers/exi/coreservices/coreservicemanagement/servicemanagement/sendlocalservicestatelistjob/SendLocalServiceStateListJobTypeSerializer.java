/*
 * Writes one empty element for a send-local-service-state-list job. It writes the start element
 * under the caller's namespace and name, adds an xsi:type attribute only when a type name is set,
 * and closes the element. No model data reaches the writer. I/O and EXI encoder failures are
 * logged and rethrown as SerializerException carrying the original message and cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * SendLocalServiceStateListJobType Serializer.
 */     
public class SendLocalServiceStateListJobTypeSerializer implements IModelSerializer {

    private SendLocalServiceStateListJobType model = null;

    @SuppressWarnings("unused")
    public Object serialize( SerializationContext serializationContext )
                                 throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // The cast throws ClassCastException if the context carries a model of any other type.
        this.model = (SendLocalServiceStateListJobType) context.model;

        final String r_currentNamespace = "http://www.automaker.example/mbb/sendLocalServiceStateListJob", r_currentNamespacePrefix = "sendLocalServiceStateListJob";
        ExiSerializationContext nextContext = new ExiSerializationContext( context.writer, null, "sendLocalServiceStateListJob", "http://www.automaker.example/mbb/sendLocalServiceStateListJob", context.name );
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
        
            writer.writeStartElement( namespace, context.name );
            if (context.xsiType != null) {
                writer.writeAttribute( "http://www.w3.org/2001/XMLSchema-instance", "type" );
                writer.write( "{http://www.automaker.example/mbb/sendLocalServiceStateListJob}" + context.xsiType );
            }
            // The element is closed straight away, so the output holds at most one attribute and
            // no content.
            writer.writeEndElement(); 
            
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Nothing is returned; the encoded element exists only in the writer taken from the
        // context.
        return null;
    }
    
}
