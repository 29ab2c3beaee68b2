/*
 * Encodes a GSMLocationType as an element with no content, carrying up to five attributes in the
 * vtsStatus namespace. MCC and MNC are required and throw SerializerException when absent. LAC,
 * CID and TA are written only when their has-checks pass. The child context is built only to
 * obtain the attribute namespace. Writer and encoder failures are logged and wrapped in
 * SerializerException with the cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GSMLocationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

//Class definition of the serializer for the complexType GSMLocationType
public class GSMLocationTypeSerializer implements IModelSerializer {

	/**
	 * Assigned from the context on each serialize call and used only within that call.
	 */
	private GSMLocationType model = null;
	//namespaces for this object
	private String currentNS = "http://www.automaker.example/mbb/vtsStatus";
	private String currentNSPrefix = "vtsStatus";

	@Override
	public Object serialize(SerializationContext serializationCtx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationCtx;
		model = (GSMLocationType)ctx.model;
		final ExiSerializationContext newCtx = new ExiSerializationContext(ctx.writer, null, currentNSPrefix, currentNS, ctx.name);
		final Writer writer = ctx.writer;
		final String parentNamespace = ctx.namespace;
		final String namespace = newCtx.namespace;
		try {		
			writer.writeStartElement(parentNamespace, ctx.name);
			// serialize all attributes
			if (model.hasMCC()) {
				writer.writeAttribute(namespace, "MCC");
				// MCC and MNC values go to the writer as they are, unlike the numeric fields
				// below, which pass through String.valueOf.
				writer.write(model.getMCC());
			} else {
				throw new SerializerException("Missing required Element MCC");
			}
			if (model.hasMNC()) {
				writer.writeAttribute(namespace, "MNC");
				writer.write(model.getMNC());
			} else {
				throw new SerializerException("Missing required Element MNC");
			}
			if (model.hasLAC()) {
				writer.writeAttribute(namespace, "LAC");
				// String.valueOf turns the number into decimal text; for example, 4711 becomes
				// "4711".
				writer.write(String.valueOf(model.getLAC()));
			}// end of if and optional attribute check
			if (model.hasCID()) {
				writer.writeAttribute(namespace, "CID");
				writer.write(String.valueOf(model.getCID()));
			}// end of if and optional attribute check
			if (model.hasTA()) {
				writer.writeAttribute(namespace, "TA");
				writer.write(String.valueOf(model.getTA()));
			}// end of if and optional attribute check
			// Attribute order is fixed as MCC, MNC, then LAC, CID and TA, and all of them precede
			// this end tag.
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
