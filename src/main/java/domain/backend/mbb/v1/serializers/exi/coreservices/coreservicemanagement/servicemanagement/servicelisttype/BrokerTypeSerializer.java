/*
 * Writes broker connection settings as an element named by the caller. The element has an id
 * attribute and four required children in fixed order: cleanSession, keepAlive, url and userName.
 * Each check runs just before its value is written. A missing field therefore throws
 * SerializerException partway through, with the start tag and earlier children already written and
 * the element left unclosed. I/O and encoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.BrokerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * BrokerType Serializer.
 */     
public class BrokerTypeSerializer implements IModelSerializer {

    private BrokerType model = null;

    @SuppressWarnings("unused")
    public Object serialize( SerializationContext serializationContext )
                                 throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (BrokerType) context.model;

        final String r_currentNamespace = "http://www.automaker.example/mbb/serviceManagement", r_currentNamespacePrefix = "sm";
        ExiSerializationContext nextContext = new ExiSerializationContext( context.writer, null, "sm", "http://www.automaker.example/mbb/serviceManagement", context.name );
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
    
            writer.writeStartElement( namespace, context.name );
                
                // check id
                if (!model.hasId())
                    throw new SerializerException("Missing required Element id");
                
                // The id attribute must be written before the first child element. The following
                // write supplies its value.
                writer.writeAttribute( nextNamespace, "id" );
                writer.write( model.getId() );
    
                // check cleanSession
                if (!model.hasCleanSession())
                    throw new SerializerException("Missing required Element cleanSession");
    
                writer.writeStartElement( nextNamespace, "cleanSession" );
                // The boxed boolean becomes the text "true" or "false".
                writer.write( String.valueOf(new Boolean(model.getCleanSession())) );
                writer.writeEndElement(); 
                
    
                // check keepAlive
                if (!model.hasKeepAlive())
                    throw new SerializerException("Missing required Element keepAlive");
    
                writer.writeStartElement( nextNamespace, "keepAlive" );
                // keepAlive is boxed as a Long and written in decimal, so a value of 60 produces
                // the element text "60".
                writer.write( String.valueOf(new Long(model.getKeepAlive())) );
                writer.writeEndElement(); 
                
    
                // check url
                if (!model.hasUrl())
                    throw new SerializerException("Missing required Element url");
    
                // The url and userName strings are written unchanged as element text.
                writer.writeStartElement( nextNamespace, "url" );
                writer.write( model.getUrl() );
                writer.writeEndElement(); 
                
    
                // check userName
                if (!model.hasUserName())
                    throw new SerializerException("Missing required Element userName");
    
                writer.writeStartElement( nextNamespace, "userName" );
                writer.write( model.getUserName() );
                writer.writeEndElement(); 
                
        
                        
            
            // The broker element closes only after all four children are written.
            writer.writeEndElement(); 
            
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Nothing is returned; the caller reads the result from its writer.
        return null;
    }
    
}
