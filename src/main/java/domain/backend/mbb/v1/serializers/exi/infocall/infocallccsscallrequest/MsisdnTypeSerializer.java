/*
 * Writes an MsisdnType model as an EXI element carrying a msisdnType attribute and a text value.
 * The element name and namespace come from the caller's context, and the attribute is qualified
 * with this schema's namespace. Both the attribute and the text value are required, and either one
 * missing raises SerializerException. Writer failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MsisdnTypeSerializer implements IModelSerializer {

    //default constructor
    public MsisdnTypeSerializer() {

    }

    /**
     * Model for the current call; each serialize call replaces it.
     */
    private MsisdnType model = null;
    @Override
    public Object serialize(SerializationContext SerializationContext) throws SerializerException {
        ExiSerializationContext exiSerializationContext;
        exiSerializationContext = (ExiSerializationContext) SerializationContext;
        this.model = (MsisdnType) exiSerializationContext.model;
        final String currentNamespace       = "http://www.carmaker.example/mbb/infocallCcssCallRequest";
        final String currentNamespacePrefix = "infocallCcssCallRequest";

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
            // The attribute is checked before the text content, so a missing attribute is reported
            // even when the value is present.
            if (this.model.hasMsisdnType()) {
                // Declares the attribute, and the following write supplies its value before any
                // text content of the element.
                writer.writeAttribute(nextnamespace, "msisdnType");
                writer.write(this.model.getMsisdnType());
                // The element's text comes from the primitive value and is written after the
                // attribute. If it is absent, the error is raised after the attribute has been
                // written.
                if (this.model.hasPrimitiveTypeValue()) {
                    writer.write(this.model.getPrimitiveTypeValue());
                } else {
                    throw new SerializerException("Empty TEXT Node in required Element msisdnType");
                }
            } else {
                throw new SerializerException("Missing required Element msisdnType");
            }
            // Closes the element after both the attribute and the text have been written.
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
