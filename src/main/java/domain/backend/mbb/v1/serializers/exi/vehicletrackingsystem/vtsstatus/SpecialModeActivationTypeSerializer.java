/*
 * Encodes a SpecialModeActivationType as an element with exactly two attributes, endTime and
 * specialMode, in the vtsStatus namespace. Both are required. SpecialModeListTypeSerializer calls
 * it once for each entry in its list. A missing attribute throws SerializerException, and writer
 * and encoder failures are logged and wrapped in SerializerException with the cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeActivationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

//Class definition of the serializer for the complexType SpecialModeActivationType
public class SpecialModeActivationTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model for the current serialize call only; it is reassigned at the start of each
	 * call.
	 */
	private SpecialModeActivationType model = null;
	//namespaces for this object
	private String currentNS = "http://www.automaker.example/mbb/vtsStatus";
	private String currentNSPrefix = "vtsStatus";

	@Override
	public Object serialize(SerializationContext serializationCtx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationCtx;
		model = (SpecialModeActivationType)ctx.model;
		// Only this context's namespace is used here, because the type has no child elements.
		final ExiSerializationContext newCtx = new ExiSerializationContext(ctx.writer, null, currentNSPrefix, currentNS, ctx.name);
		final Writer writer = ctx.writer;
		final String parentNamespace = ctx.namespace;
		final String namespace = newCtx.namespace;
		try {		
			writer.writeStartElement(parentNamespace, ctx.name);
			// serialize all attributes
			if (model.hasEndTime()) {
				writer.writeAttribute(namespace, "endTime");
				// endTime is converted to xs:dateTime text by DatatypeHandler before being
				// written.
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getEndTime()));
			} else {
				throw new SerializerException("Missing required Element endTime");
			}
			if (model.hasSpecialMode()) {
				writer.writeAttribute(namespace, "specialMode");
				// The specialMode enum is written as its toString text.
				writer.write(model.getSpecialMode().toString());
			} else {
				throw new SerializerException("Missing required Element specialMode");
			}
			// Reached only after both required attributes were written, endTime first and
			// specialMode second.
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
