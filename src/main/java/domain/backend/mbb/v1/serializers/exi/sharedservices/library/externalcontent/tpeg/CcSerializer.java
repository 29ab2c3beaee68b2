/*
 * Writes one Cc model as a single EXI element: the caller names the element, a required unit
 * attribute in a fixed namespace is added, and the required value becomes the element's text.
 * Unlike the numeric sibling serializers, the value goes to the writer exactly as the model
 * returns it, with no String.valueOf conversion. A missing unit or value raises
 * SerializerException, and writer errors are logged and rethrown wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Cc;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

    /**
     * Class for serialization of the type Cc.
     */
    public class CcSerializer implements IModelSerializer
    {

    /**
     * Overwritten at the start of every serialize call with the model from the context.
     */
    private Cc model = null;

        public Object serialize(SerializationContext serializationContext) throws SerializerException
        {
            ExiSerializationContext context = (ExiSerializationContext)serializationContext;
            model = (Cc)context.model;

            String nodeNamespace = "http://www.tisa.org/THTTP";
            String prefix = "";
            // Only the fixed namespace of this sub-context is read; nothing is nested under a Cc.
            ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, prefix, nodeNamespace, context.name);

            Writer exiWriter = context.writer;
            String parentNamespace = context.namespace;
            String mainNamespace = subContext.namespace;
            try
            {
                // When written from TmcTableSerializer the caller sets the name to "cc" and the
                // namespace to the fixed one.
                exiWriter.writeStartElement(parentNamespace, context.name);
                if ( model.hasUnit() )
                {
                    // The attribute has to come before the text content; the next write gives it
                    // the unit value.
                    exiWriter.writeAttribute(mainNamespace, "unit");
                    exiWriter.write(model.getUnit());
                }
                else
                {
                    throw new SerializerException("Missing required Element unit");
                }
                if ( model.hasPrimitiveTypeValue() )
                {
                    // Written as returned, so any formatting of the value is kept exactly as the
                    // model holds it.
                    exiWriter.write(model.getPrimitiveTypeValue());
                }
                else
                {
                    // An element with a unit but no value is rejected rather than written with
                    // empty text.
                    throw new SerializerException("Empty TEXT Node in required Element cc");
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
                Log.e(getClass().getName(), "EXI encoder error", e02);
                throw new SerializerException(e02.getMessage(), e02);
            }
        }
    }
