/*
 * Writes a ClimatisationState model as a single element whose text content is the model's string
 * form, using the element name, namespace and writer from the caller's context. No child context
 * is created and no attributes are written. I/O and encoder failures are logged under this class
 * name and rethrown as SerializerException, and null is returned on success.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ClimatisationStateSerializer implements IModelSerializer {

  @Override
  public Object serialize(SerializationContext context) throws SerializerException {
    ClimatisationState model = ((ClimatisationState) ((ExiSerializationContext) context).model);
    final Writer writer = ((ExiSerializationContext) context).writer;
    final String namespace = ((ExiSerializationContext) context).namespace;
    try {
      writer.writeStartElement(namespace, ((ExiSerializationContext) context).name);

      // A null string form aborts with a SerializerException; the handlers below do not catch it,
      // so it reaches the caller unwrapped.
      if (model.toString() == null) {
        throw new SerializerException("Missing required element climatisationState");
      }
      writer.write(model.toString());

      writer.writeEndElement();
    } catch (IOException exception) {
      Log.e(this.getClass().getName(), "I/O error while writting an element", exception);
      throw new SerializerException(exception.getMessage(), exception);
    } catch (EFXException exception) {
      Log.e(this.getClass().getName(), "EXI encoder error", exception);
      throw new SerializerException(exception.getMessage(), exception);
    }
    return null;
  }

}
