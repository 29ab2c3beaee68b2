/*
 * Writes one TfpSpatialResolution model as a single EXI element made of a required unit attribute
 * and a required whole-number text value. AppSerializer calls it only when its optional
 * tfpSpatialResolution is present, passing "tfpSpatialResolution" as the element name. A missing
 * unit or value raises SerializerException, and writer I/O or encoder failures are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TfpSpatialResolution;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

    /**
     * Class for serialization of the type TfpSpatialResolution.
     */
    public class TfpSpatialResolutionSerializer implements IModelSerializer
    {

    /**
     * Holds the model from the latest call and is replaced on every call.
     */
    private TfpSpatialResolution model = null;

        public Object serialize(SerializationContext serializationContext) throws SerializerException
        {
            ExiSerializationContext context = (ExiSerializationContext)serializationContext;
            model = (TfpSpatialResolution)context.model;

            String nodeNamespace = "http://www.tisa.org/THTTP";
            String prefix = "";
            // Supplies only the fixed namespace used for the unit attribute.
            ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, prefix, nodeNamespace, context.name);

            Writer exiWriter = context.writer;
            String parentNamespace = context.namespace;
            String mainNamespace = subContext.namespace;
            try
            {
                // The caller's name and namespace are used as given, so this class never names its
                // own element.
                exiWriter.writeStartElement(parentNamespace, context.name);
                if ( model.hasUnit() )
                {
                    // Attribute first, then the value text; the next write supplies the unit.
                    exiWriter.writeAttribute(mainNamespace, "unit");
                    exiWriter.write(model.getUnit());
                }
                else
                {
                    throw new SerializerException("Missing required Element unit");
                }
                if ( model.hasPrimitiveTypeValue() )
                {
                    // Written as decimal text through Long, so a value of 100 becomes "100".
                    exiWriter.write(String.valueOf(new Long(model.getPrimitiveTypeValue())));
                }
                else
                {
                    // Because the value is required, a resolution with only a unit is not written.
                    throw new SerializerException("Empty TEXT Node in required Element tfpSpatialResolution");
                }
                exiWriter.writeEndElement();
                return null;
            }
            catch (IOException e01)
            {
                // I/O errors are logged and rethrown with the original as cause, so callers see
                // only SerializerException.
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
