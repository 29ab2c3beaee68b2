/*
 * Encodes a VehicleStateType as an element with no child elements and up to four optional
 * attributes in the vtsStatus namespace: clamp15Active, engineRunning, mileage and speed. None of
 * them is required, so a model with no fields set produces a bare element. Each value is written
 * as its String.valueOf text. Writer and encoder failures are logged and rethrown as
 * SerializerException with the cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VehicleStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

//Class definition of the serializer for the complexType VehicleStateType
public class VehicleStateTypeSerializer implements IModelSerializer {

	/**
	 * Reassigned from the context at the start of each serialize call and read only during that
	 * call.
	 */
	private VehicleStateType model = null;
	//namespaces for this object
	private String currentNS = "http://www.automaker.example/mbb/vtsStatus";
	private String currentNSPrefix = "vtsStatus";

	@Override
	public Object serialize(SerializationContext serializationCtx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationCtx;
		model = (VehicleStateType)ctx.model;
		// Built only to supply the attribute namespace; no child serializer is called with it.
		final ExiSerializationContext newCtx = new ExiSerializationContext(ctx.writer, null, currentNSPrefix, currentNS, ctx.name);
		final Writer writer = ctx.writer;
		final String parentNamespace = ctx.namespace;
		final String namespace = newCtx.namespace;
		try {		
			writer.writeStartElement(parentNamespace, ctx.name);
			// serialize all attributes
			if (model.hasClamp15Active()) {
				writer.writeAttribute(namespace, "clamp15Active");
				writer.write(String.valueOf(model.getClamp15Active()));
			}// end of if and optional attribute check
			if (model.hasEngineRunning()) {
				writer.writeAttribute(namespace, "engineRunning");
				writer.write(String.valueOf(model.getEngineRunning()));
			}// end of if and optional attribute check
			if (model.hasMileage()) {
				writer.writeAttribute(namespace, "mileage");
				// String.valueOf yields the value's default text; for example, a mileage of 12345
				// becomes "12345".
				writer.write(String.valueOf(model.getMileage()));
			}// end of if and optional attribute check
			if (model.hasSpeed()) {
				writer.writeAttribute(namespace, "speed");
				writer.write(String.valueOf(model.getSpeed()));
			}// end of if and optional attribute check
			// Attributes are written in a fixed order and must all come before this end tag.
			writer.writeEndElement();    	}
		catch (IOException ioEx) {            
			Log.e(getClass().getName(),"I/O error while writting an element", ioEx);
			throw new SerializerException(ioEx.getMessage(),ioEx);
		} catch (EFXException efxEx) {
			Log.e(getClass().getName(),"EXI encoder error", efxEx);
			throw new SerializerException(efxEx.getMessage(),efxEx);
		}
		return null;
	}

}
