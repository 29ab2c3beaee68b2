/*
 * Writes the rptSetProfileJob element: the start tag, an optional xsi:type attribute, the
 * mandatory setProfiles child through SetProfilesTypeSerializer, then the end tag. The element's
 * own name and namespace come from the incoming context, while the child gets a new context in
 * this file's namespace. Writer and encoder failures are logged and converted to
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptsetprofilejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RptSetProfileJobTypeSerializer implements IModelSerializer {

	private RptSetProfileJobType	model	= null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext; // ensure the object received is the expected one
		this.model = (RptSetProfileJobType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/rptSetProfileJob";
		String currentNamespacePrefix = "rptSetProfileJob";
		// context for the child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rptSetProfileJob", "http://www.vw.com/mbb/rptSetProfileJob", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			if (context.xsiType != null) {
				// write XsiType attribute
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// Brace-qualified type name, so an xsiType of T becomes {namespace}T in this
				// file's namespace.
				writer.write("{" + "http://www.vw.com/mbb/rptSetProfileJob" + "}" + context.xsiType);
			}
			// append each of the components to the parent element
			if (this.model.hasSetProfiles()) {
				// setProfiles is required. If it is missing, a SerializerException is thrown after
				// the start tag has been written, and because only IOException and EFXException
				// are caught, it reaches the caller unlogged with the element left open.
				IModelSerializer serializer = new SetProfilesTypeSerializer();
				nextContext.model = this.model.getSetProfiles();
				// Sets the child's tag name, replacing the parent name that nextContext copied at
				// construction.
				nextContext.name = "setProfiles";
				serializer.serialize(nextContext);
			} else
				throw new SerializerException("Missing required Element setProfiles");
			// end current level element
			writer.writeEndElement();
			return null;
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			// Keeps the original exception as the cause, so its stack trace survives the
			// conversion.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
