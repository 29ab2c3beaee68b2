/*
 * Writes one AppExpiration model to the shared EXI writer as a single element with a required unit
 * attribute and a required numeric text value. The element is opened under the name and namespace
 * the caller put in the context, the attribute uses a fixed namespace, and the element is closed
 * after the value. A missing unit or value raises SerializerException, and writer I/O or encoder
 * errors are logged and rethrown wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.AppExpiration;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

    /**
     * Class for serialization of the type AppExpiration.
     */
    public class AppExpirationSerializer implements IModelSerializer
    {

    /**
     * Set from the context at the start of each serialize call, so it always holds the most recent
     * model passed in.
     */
    private AppExpiration model = null;

        public Object serialize(SerializationContext serializationContext) throws SerializerException
        {
            ExiSerializationContext context = (ExiSerializationContext)serializationContext;
            model = (AppExpiration)context.model;

            String nodeNamespace = "http://www.tisa.org/THTTP";
            String prefix = "";
            // Only this sub-context's fixed namespace is used below; no nested serializer is
            // called from here.
            ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, prefix, nodeNamespace, context.name);

            Writer exiWriter = context.writer;
            String parentNamespace = context.namespace;
            String mainNamespace = subContext.namespace;
            try
            {
                // The caller chooses the element name, for example "appExpiration" when
                // AppSerializer writes it, so this class never names its own element.
                exiWriter.writeStartElement(parentNamespace, context.name);
                if ( model.hasUnit() )
                {
                    // The attribute comes right after the start element and before any text; the
                    // write that follows supplies the unit as the attribute value.
                    exiWriter.writeAttribute(mainNamespace, "unit");
                    exiWriter.write(model.getUnit());
                }
                else
                {
                    throw new SerializerException("Missing required Element unit");
                }
                if ( model.hasPrimitiveTypeValue() )
                {
                    // The long is written as decimal text, so 3600 becomes "3600" and -1 becomes
                    // "-1".
                    exiWriter.write(String.valueOf(new Long(model.getPrimitiveTypeValue())));
                }
                else
                {
                    throw new SerializerException("Empty TEXT Node in required Element appExpiration");
                }
                exiWriter.writeEndElement();
                return null;
            }
            catch (IOException e01)
            {
                Log.e(getClass().getName(), "I/O error while writting an element", e01);
                throw new SerializerException(e01.getMessage(), e01);
            }
            catch (EFXException e02)
            {
                // Encoder errors keep their message and cause inside the SerializerException, so
                // callers deal with one exception type.
                Log.e(getClass().getName(), "EXI encoder error", e02);
                throw new SerializerException(e02.getMessage(), e02);
            }
        }
    }
