/*
 * Writes a start-climatisation element to the EXI stream. It opens an element under the caller's
 * name and namespace, optionally tags it with xsi:type, and writes a climatisation settings child
 * only if the model has one. It then closes the element. The child is written between the start
 * and end calls so that it nests inside this element. Writer I/O and encoder exceptions are logged
 * and converted to SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.startclimatisationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.StartClimatisation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class StartClimatisationSerializer implements IModelSerializer {

	private StartClimatisation model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (StartClimatisation) context.model;

		// set the namespace
		String currentNamespace = "http://www.vw.com/mbb/startClimatisationJob";
		String currentNamespacePrefix = "startClimatisationJob";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "startClimatisationJob", "http://www.vw.com/mbb/startClimatisationJob", context.name);

		// writting/encoding xsi:type
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			// The start element must be written before the attribute and the child, because the
			// writer attaches them to the element that is currently open.
			writer.writeStartElement(namespace, context.name);
			if (context.xsiType != null) {
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// The value follows writeAttribute as a separate write call in {namespace}type
				// form. For example, an xsiType of X becomes the job namespace in braces followed
				// by X.
				writer.write("{" + "http://www.vw.com/mbb/startClimatisationJob" + "}" + context.xsiType);
			}
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}

		IModelSerializer serializer;

		// ClimatisationSettings

		if (model.hasClimatisationSettings()) {
			serializer = new ClimatisationSettingsSerializer();
			nextContext.model = model.getClimatisationSettings();
			// The child element name is set explicitly so that it does not inherit the caller's
			// element name from nextContext.
			nextContext.name = "climatisationSettings";
			serializer.serialize(nextContext);
		}

		try {
			// Writing the end element balances the start element on both paths, whether or not the
			// optional child was written.
			writer.writeEndElement();
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}

		return null;
	}
}
