/*
 * Writes a StartConnectionTestJob as an empty element: it opens the element named by the context
 * in the context's namespace, adds an xsi:type attribute only when the context carries a type
 * name, and closes it again. No field of the model is read, so every instance produces the same
 * output for a given context. Writer I/O and EXI encoder failures are logged under this class name
 * and rethrown as SerializerException with the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.connectiontest.startconnectiontestjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for StartConnectionTestJob
 */
public class StartConnectionTestJobSerializer implements IModelSerializer {

	private StartConnectionTestJob model = null;

	public StartConnectionTestJobSerializer() {
	}

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (StartConnectionTestJob) context.model;

		String currentNamespace = "http://www.vendor.example/mbb/startConnectionTestJob";
		String currentNamespacePrefix = "startConnectionTestJob";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "startConnectionTestJob", "http://www.vendor.example/mbb/startConnectionTestJob", context.name);
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);

			// write xsi:type meta data if exits
			if (context.xsiType != null) {
				// The value written next belongs to this attribute; for an xsiType of "Probe", the
				// value is the job namespace in braces followed by "Probe".
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write("{" + "http://www.vendor.example/mbb/startConnectionTestJob" + "}" + context.xsiType);
			}

			writer.writeEndElement();

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
