/*
 * Writes a campaign as one EXI element named and namespaced by the caller's context, with a
 * criterion attribute in the onlineUpdateCommonTypes child namespace and the primitive value as
 * text content. Both criterion and the text value are required, and a missing one raises
 * SerializerException. I/O and EXI encoder failures are logged under the class name and rethrown
 * as SerializerException with the original as cause.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatecommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CampaignTypeSerializer implements IModelSerializer {

	/**
	 * Kept from the last serialize call; only serialize reads it.
	 */
	private CampaignType model = null;

	@Override
	public Object serialize(SerializationContext serializationContextParam) throws SerializerException {

		ExiSerializationContext serializationContext = (ExiSerializationContext) serializationContextParam;

		this.model = (CampaignType) serializationContext.model;

		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateCommonTypes";
		String currentNamespacePrefix = "onlineUpdateCommonTypes";

		// Built only so its namespace can be used for the criterion attribute; its model stays
		// null.
		ExiSerializationContext nextSerializationContext = new ExiSerializationContext(
				serializationContext.writer,
				null,
				"onlineUpdateCommonTypes",
				"http://www.vw.com/mbb/onlineUpdateCommonTypes",
				serializationContext.name
				);
		
		Writer writer = serializationContext.writer;
		// The element itself uses the caller's namespace, while the attribute uses the child
		// context's namespace.
		String currentNamespace1 = serializationContext.namespace;
		String childNamespace1 = nextSerializationContext.namespace;
		try {
			writer.writeStartElement(currentNamespace1, serializationContext.name);
			if(model.hasCriterion()) {
				// Attributes belong to the start tag, so criterion must be written before the text
				// content; the following write supplies the attribute's value.
				writer.writeAttribute(childNamespace1, "criterion");
				writer.write(model.getCriterion());
			} else {
				throw new SerializerException("Missing required Element criterion");
			}
			if(model.hasPrimitiveTypeValue()) {
				// The text value is written after the attribute, as the element's content.
				writer.write(model.getPrimitiveTypeValue());
			} else {
				throw new SerializerException("Empty TEXT Node in required Element campaignType");
			}
			
			// Closes the element opened with the caller's name.
			writer.writeEndElement();
		} catch(IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			// Wrapping keeps the original exception as the cause so the encoder or I/O detail
			// survives.
			throw new SerializerException(e.getMessage(), e); 
		} catch(EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e); 
		}

		return null;
	}
}
