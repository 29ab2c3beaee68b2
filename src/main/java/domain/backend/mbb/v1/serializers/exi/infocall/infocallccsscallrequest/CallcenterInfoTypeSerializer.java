/*
 * Writes a CallcenterInfoType model as an EXI element with three optional text children, name,
 * logoUrl and description, in that order. The outer element uses the caller's name and namespace;
 * the children use this schema's namespace. No child is required, so a model with none of them set
 * produces an empty element. Writer failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallcenterInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CallcenterInfoTypeSerializer implements IModelSerializer {

    //default constructor
    public CallcenterInfoTypeSerializer() {

    }

    /**
     * Holds the model for the current call only; each serialize call replaces it.
     */
    private CallcenterInfoType model = null;
    @Override
    public Object serialize(SerializationContext SerializationContext) throws SerializerException {
        ExiSerializationContext exiSerializationContext;
        exiSerializationContext = (ExiSerializationContext) SerializationContext;
        this.model = (CallcenterInfoType) exiSerializationContext.model;
        final String currentNamespace       = "http://www.carmaker.example/mbb/infocallCcssCallRequest";
        final String currentNamespacePrefix = "infocallCcssCallRequest";

        // Built only to carry this schema's namespace for the child elements; no nested serializer
        // is called here.
        final ExiSerializationContext nextSerializationContext = new ExiSerializationContext(
                exiSerializationContext.writer,
                null,
                currentNamespacePrefix,
                currentNamespace,
                exiSerializationContext.name
        );

        final Writer       writer         = exiSerializationContext.writer;
        final String       namespace      = exiSerializationContext.namespace;
        final String       nextnamespace  = nextSerializationContext.namespace;
        try {

            writer.writeStartElement(namespace, exiSerializationContext.name);
            // Each field below is checked on its own, so any mix of present fields is written,
            // always keeping the name, logoUrl, description order.
            if (this.model.hasName()) {
                writer.writeStartElement(nextnamespace, "name");
                writer.write(this.model.getName());
                writer.writeEndElement();
            }
            if (this.model.hasLogoUrl()) {
                writer.writeStartElement(nextnamespace, "logoUrl");
                writer.write(this.model.getLogoUrl());
                writer.writeEndElement();
            }
            if (this.model.hasDescription()) {
                writer.writeStartElement(nextnamespace, "description");
                writer.write(this.model.getDescription());
                writer.writeEndElement();
            }
            // Reached even when no child was written, which closes an element that has no content.
            writer.writeEndElement();
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return  null;
    }
}
