/*
 * Encodes a SpecialModeListType as an element with no attributes that holds one SpecialMode child
 * per list entry, in list order. Each entry is passed to a fresh
 * SpecialModeActivationTypeSerializer through one reused child context. An absent or empty list
 * yields only the opening and closing tags. An entry that lacks a required attribute makes its
 * serializer throw, which stops the loop.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeActivationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

//Class definition of the serializer for the complexType SpecialModeListType
public class SpecialModeListTypeSerializer implements IModelSerializer {

	private SpecialModeListType model = null;
	//namespaces for this object
	private String currentNS = "http://www.automaker.example/mbb/vtsStatus";
	private String currentNSPrefix = "vtsStatus";

	@Override
	public Object serialize(SerializationContext serializationCtx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationCtx;
		model = (SpecialModeListType)ctx.model;
		// The child context carries the vtsStatus namespace. Each SpecialMode element is opened in
		// its context's namespace by SpecialModeActivationTypeSerializer, so every entry lands in
		// that namespace.
		final ExiSerializationContext newCtx = new ExiSerializationContext(ctx.writer, null, currentNSPrefix, currentNS, ctx.name);
		final Writer writer = ctx.writer;
		final String parentNamespace = ctx.namespace;
		final String namespace = newCtx.namespace;
		try {		
			writer.writeStartElement(parentNamespace, ctx.name);
			// serialize all attributes
			// NONE
			// serialize all children
			if (model.hasSpecialMode()) {
				final List<SpecialModeActivationType> elementList = model.getSpecialMode();
				for (Iterator<SpecialModeActivationType> itr = elementList.iterator();itr.hasNext();) {
					//call serializer
					newCtx.model = (SpecialModeActivationType) itr.next();
					newCtx.name = "SpecialMode";
					IModelSerializer serializer = new SpecialModeActivationTypeSerializer();
					serializer.serialize(newCtx);
				}
			}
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
