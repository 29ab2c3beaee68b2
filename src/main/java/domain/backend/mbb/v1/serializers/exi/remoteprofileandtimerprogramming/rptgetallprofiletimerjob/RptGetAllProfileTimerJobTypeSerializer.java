/*
 * Writes the rptGetAllProfileTimerJob element to the EXI writer as an empty element: a start tag,
 * an optional xsi:type attribute and the end tag, with no children. The element name and namespace
 * are read from the incoming context, which the Internal wrapper prepares. I/O and EXI encoder
 * failures are logged and rethrown as SerializerException, so callers handle a single exception
 * type.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RptGetAllProfileTimerJobTypeSerializer implements IModelSerializer {

	private RptGetAllProfileTimerJobType	model	= null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext; // ensure the object received is the expected one
		this.model = (RptGetAllProfileTimerJobType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/rptGetAllProfileTimerJob";
		String currentNamespacePrefix = "rptGetAllProfileTimerJob";
		// context for the child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rptGetAllProfileTimerJob", "http://www.vw.com/mbb/rptGetAllProfileTimerJob", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		try {
			// Opens the element named by the caller's context. Everything written before
			// writeEndElement belongs to this element.
			writer.writeStartElement(namespace, context.name);
			if (context.xsiType != null) {
				// write XsiType attribute
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// The attribute value is the type name in brace-qualified form, so an xsiType of
				// Foo is written as {namespace}Foo, using this file's namespace.
				writer.write("{" + "http://www.vw.com/mbb/rptGetAllProfileTimerJob" + "}" + context.xsiType);
			}
			// end current level element
			writer.writeEndElement();
			return null;
		} catch (IOException e) {
			// Logs under the class name, then rethrows with the original exception as the cause so
			// its stack trace is kept.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			// Encoder errors are handled the same way as I/O errors, with only the log text
			// differing.
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
