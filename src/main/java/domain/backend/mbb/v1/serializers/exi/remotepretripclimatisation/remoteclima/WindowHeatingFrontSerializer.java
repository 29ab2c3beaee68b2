/*
 * Writes a WindowHeatingFront model as an element, named and namespaced by the caller, whose only
 * content is a required windowHeatingState child. The child is passed to
 * WindowHeatingStateSerializer through a child context that shares the caller's writer and carries
 * the remoteClima prefix and namespace, so the nested element is written in that namespace. If the
 * state is absent the call fails with a SerializerException, and I/O and encoder errors are logged
 * and wrapped in the same type.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingFront;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class WindowHeatingFrontSerializer implements IModelSerializer {

  /**
   * Overwritten with the model of each call, so it holds only the most recent one.
   */
  private WindowHeatingFront model = null;

  @Override
  public Object serialize(SerializationContext context) throws SerializerException {
    model = ((WindowHeatingFront) ((ExiSerializationContext) context).model);

      final String currentNamespace = "http://www.carmaker.example/mbb/remoteClima";
      final String currentNamespacePrefix = "remoteClima";
    // The model stays null here and is set just before the nested call below.
    ExiSerializationContext exiContext = new ExiSerializationContext(
        ((ExiSerializationContext) context).writer,
        null, // Will be filled later
            currentNamespacePrefix,
            currentNamespace,
        ((ExiSerializationContext) context).name);

    final Writer writer = ((ExiSerializationContext) context).writer;
    final String namespace = ((ExiSerializationContext) context).namespace;
    final String exiNamespace = exiContext.namespace;

    try {
      writer.writeStartElement(namespace, ((ExiSerializationContext) context).name);

      // ---------------------------------------------------
      // Write the model child elements
      // ---------------------------------------------------

      if (model.hasWindowHeatingState()) {
        // Required child: when present it becomes the single nested element; otherwise the else
        // branch throws a SerializerException, which the catch blocks below do not intercept.
        IModelSerializer windowHeatingStateSerializer = new WindowHeatingStateSerializer();
        exiContext.model = model.getWindowHeatingState();
        exiContext.name = "windowHeatingState";
        windowHeatingStateSerializer.serialize(exiContext);
      } else {
        throw new SerializerException("Missing required Element windowHeatingState");
      }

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
