/*
 * Writes one MessageSize model as a single EXI element carrying a required unit attribute and a
 * required whole-number value as text. The element is named and namespaced by the caller, while
 * the attribute uses a fixed namespace. A missing unit or value raises SerializerException, and
 * I/O or encoder errors from the writer are logged and rethrown wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.MessageSize;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

    /**
     * Class for serialization of the type MessageSize.
     */
    public class MessageSizeSerializer implements IModelSerializer
    {

    /**
     * Replaced by the context's model on each call.
     */
    private MessageSize model = null;

        public Object serialize(SerializationContext serializationContext) throws SerializerException
        {
            ExiSerializationContext context = (ExiSerializationContext)serializationContext;
            model = (MessageSize)context.model;

            String nodeNamespace = "http://www.tisa.org/THTTP";
            String prefix = "";
            // Only the fixed namespace is read from this sub-context, for the unit attribute.
            ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, prefix, nodeNamespace, context.name);

            Writer exiWriter = context.writer;
            String parentNamespace = context.namespace;
            String mainNamespace = subContext.namespace;
            try
            {
                // The element name comes entirely from the caller's context.
                exiWriter.writeStartElement(parentNamespace, context.name);
                if ( model.hasUnit() )
                {
                    // The attribute must come before the text, and the value is supplied by the
                    // write that follows.
                    exiWriter.writeAttribute(mainNamespace, "unit");
                    exiWriter.write(model.getUnit());
                }
                else
                {
                    throw new SerializerException("Missing required Element unit");
                }
                if ( model.hasPrimitiveTypeValue() )
                {
                    // Converted through Long to decimal text, so 512 is written as "512".
                    exiWriter.write(String.valueOf(new Long(model.getPrimitiveTypeValue())));
                }
                else
                {
                    // A unit without a value is refused, so no element with empty text is
                    // produced.
                    throw new SerializerException("Empty TEXT Node in required Element messageSize");
                }
                exiWriter.writeEndElement();
                return null;
            }
            catch (IOException e01)
            {
                // I/O errors are logged with this class name and rethrown with the same message
                // and cause.
                Log.e(getClass().getName(), "I/O error while writting an element", e01);
                throw new SerializerException(e01.getMessage(), e01);
            }
            catch (EFXException e02)
            {
                Log.e(getClass().getName(), "EXI encoder error", e02);
                throw new SerializerException(e02.getMessage(), e02);
            }
        }
    }
