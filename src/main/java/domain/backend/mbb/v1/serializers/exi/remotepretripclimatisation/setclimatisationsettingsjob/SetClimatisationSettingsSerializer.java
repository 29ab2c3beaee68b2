/*
 * Writes one set-climatisation-settings element to the EXI stream. It opens an element named by
 * the caller, adds an xsi:type attribute when one is given, and has
 * ClimatisationSettingsSerializer write the required settings child. It then closes the element.
 * The start and end calls bracket the child so that the child lands inside this element. I/O and
 * encoder failures are logged and rethrown as SerializerException, so callers handle a single
 * exception type.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.setclimatisationsettingsjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SetClimatisationSettingsSerializer implements IModelSerializer {

	private SetClimatisationSettings model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SetClimatisationSettings) context.model;

		// set the namespace
		String currentNamespace = "http://www.vw.com/mbb/setClimatisationSettingsJob";
		String currentNamespacePrefix = "setClimatisationSettingsJob";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "setClimatisationSettingsJob", "http://www.vw.com/mbb/setClimatisationSettingsJob", context.name);

		// writting/encoding xsi:type
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			// The element itself is written in the caller's namespace, while the child below is
			// written in the job namespace carried by nextContext.
			writer.writeStartElement(namespace, context.name);
			if (context.xsiType != null) {
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// The attribute value comes from the write call that follows writeAttribute and
				// uses {namespace}localName form. For example, an xsiType of X is written as the
				// job namespace in braces followed by X.
				writer.write("{" + "http://www.vw.com/mbb/setClimatisationSettingsJob" + "}" + context.xsiType);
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

		if (!model.hasClimatisationSettings()) {
			// Here the settings child is mandatory, unlike in the start-climatisation and
			// window-heating jobs, where it may be left out.
			throw new SerializerException("Missing required Element climatisationSettings");
		}

		serializer = new ClimatisationSettingsSerializer();
		nextContext.model = model.getClimatisationSettings();
		// A fixed child element name replaces the caller's name that was copied into nextContext.
		nextContext.name = "climatisationSettings";
		serializer.serialize(nextContext);

		try {
			// Closes the element opened above, after the child's content has been written.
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
