/*
 * Writes a wireless charging mode as a single element whose text is the model's string form, using
 * the namespace and name from the caller's context: one start, one text write, one end.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingstatereporttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingMode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class WirelessChargingModeSerializer implements IModelSerializer {

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext exicontext = (ExiSerializationContext) serializationContext;
		// With a null model, the toString call below throws NullPointerException after the start
		// element is already written, and neither catch block handles it.
		WirelessChargingMode model  = (WirelessChargingMode) exicontext.model;
		Writer writer = exicontext.writer;
		String pNamespace = exicontext.namespace;

		try {
			writer.writeStartElement(pNamespace, exicontext.name);
			if (model.toString() != null) {
				writer.write(model.toString());
			}
	        else {
	        	throw new SerializerException("Missing required element wirelessChargingMode");
	        }
			// Closes the element only after its text, so the value sits inside it.
			writer.writeEndElement();
	    } catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			// Library failures are logged and wrapped into SerializerException with the original
			// message and cause.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		} 

		return null;
	}
}
