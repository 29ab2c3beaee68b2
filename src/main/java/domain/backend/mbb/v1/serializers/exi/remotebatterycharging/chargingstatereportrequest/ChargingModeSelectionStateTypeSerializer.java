package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.chargingstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Renders a {@link ChargingModeSelectionStateType} into its EXI equivalent form,
 * writing the String form of the value as element content.
 *
 */
public class ChargingModeSelectionStateTypeSerializer implements IModelSerializer {

    /**
     * Writes the String form of a {@link ChargingModeSelectionStateType} as an element.
     *
     * @param serializationContext An {@link ExiSerializationContext}, containing context needed for
     * 		serialize a {@link ChargingModeSelectionStateType}
     * @return Always null
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

    	 // This is a leaf serializer: it writes one element whose text is the value's string form,
    	 // and it uses no child namespace.
    	 ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    	 ChargingModeSelectionStateType model = (ChargingModeSelectionStateType) context.model;
         Writer writer = context.writer;
         String prevNamespace = context.namespace;

         try {
             writer.writeStartElement(prevNamespace, context.name);

             // This check is the only place a missing value is reported. A null model would fail
             // earlier with a NullPointerException instead.
             if (model.toString() != null) {
                 // The encoded text is whatever toString returns, so changing toString on the
                 // model changes the output.
                 writer.write(model.toString());
             } else {
                 throw new SerializerException("Missing required element "
                                         + "chargingModeSelectionStateType");
             }

             // A SerializerException thrown above skips this end element.
             writer.writeEndElement();

         } catch (IOException ie) {
             Log.e(getClass().getName(), "I/O error while writting an element", ie);
             throw new SerializerException(ie.getMessage(), ie);
         } catch (EFXException ie) {
             Log.e(getClass().getName(), "EXI encoder error", ie);
             throw new SerializerException(ie.getMessage(), ie);
         }

         // We don't really return anything.
         return null;
    }

}
